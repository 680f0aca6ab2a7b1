// Stand-in for Fabric (io.fabric.sdk.android.Fabric): it keeps the kits it is given and starts
// nothing, since no kit here reports anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
  private static Fabric singleton;

  private final Kit[] kits;

  private Fabric(Kit[] kits) {
    this.kits = kits;
  }

  /**
   * The context argument is ignored.
   */
  public static synchronized Fabric with(Context context, Kit... kits) {
    if(singleton == null) {
      singleton = new Fabric(kits);
    }

    return singleton;
  }
}
