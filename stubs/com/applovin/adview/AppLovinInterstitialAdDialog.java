// Stand-in for AppLovin's interstitial dialog (com.applovin.adview.AppLovinInterstitialAdDialog).
// No listener can be set on it here, so showing an ad is over at once with nothing to report.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public final class AppLovinInterstitialAdDialog {
  public void showAndRender(AppLovinAd ad) {
  }
}
