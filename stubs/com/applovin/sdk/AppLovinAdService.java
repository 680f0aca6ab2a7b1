// Stand-in for AppLovin's ad service (com.applovin.sdk.AppLovinAdService): every zone has an ad,
// handed to the listener at once.
package com.applovin.sdk;

public final class AppLovinAdService {
  public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
    listener.adReceived(new AppLovinAd());
  }
}
