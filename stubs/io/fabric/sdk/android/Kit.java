// Stand-in for a Fabric kit (io.fabric.sdk.android.Kit): a module registered with Fabric.with.
package io.fabric.sdk.android;

/**
 * No type parameter or abstract methods, unlike Fabric's Kit.
 */
public abstract class Kit {
}
