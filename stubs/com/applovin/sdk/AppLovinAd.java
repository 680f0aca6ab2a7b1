// Stand-in for a loaded AppLovin ad (com.applovin.sdk.AppLovinAd): opaque to the app.
package com.applovin.sdk;

public final class AppLovinAd {
}
