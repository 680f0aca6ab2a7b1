// Stand-in for AppLovin's rewarded video (com.applovin.adview.AppLovinIncentivizedInterstitial):
// the preload succeeds on the main thread's next turn (the SDK loads in the background), and show plays the ad to its end at once, calling the listeners
// in the SDK's order: displayed, reward verified, hidden.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;

public final class AppLovinIncentivizedInterstitial {
  private AppLovinAd ad;

  public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
    // The zone id and the SDK are ignored, so every zone behaves alike, whereas the SDK loads ads
    // for the zone it is given.
    return new AppLovinIncentivizedInterstitial();
  }

  public void preload(AppLovinAdLoadListener listener) {
    AppLovinAd loaded = new AppLovinAd();
    new Handler(Looper.getMainLooper()).post(() -> listener.adReceived(this.ad = loaded));
  }

  public void show(Context context, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
    AppLovinAd shown = this.ad;
    // A shown ad is used up; the next show needs a new preload.
    this.ad = null;
    displayListener.adDisplayed(shown);
    rewardListener.userRewardVerified(shown, new HashMap<String, String>());
    displayListener.adHidden(shown);
  }
}
