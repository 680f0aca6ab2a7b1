// Stand-in for AppLovin's ad service (com.applovin.sdk.AppLovinAdService): every zone has an ad,
// handed to the listener at once (unless a test turned filling off).
package com.applovin.sdk;

public final class AppLovinAdService {
  private static volatile boolean filling = true;

  /** For tests only: with false, every zone answers "no fill" (AppLovin's error 204). */
  public static void setFilling(boolean filling) {
    AppLovinAdService.filling = filling;
  }

  public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
    if (!filling) {
      listener.failedToReceiveAd(204);
      return;
    }
    listener.adReceived(new AppLovinAd());
  }
}
