// Stand-in for the AppLovin SDK entry point (com.applovin.sdk.AppLovinSdk): one SDK per process,
// with no network; its ad service hands out local ads at once.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
  private static AppLovinSdk instance;

  private final AppLovinAdService adService = new AppLovinAdService();
  private String userIdentifier;

  public static void initializeSdk(Context context) {
    getInstance(context);
  }

  public static synchronized AppLovinSdk getInstance(Context context) {
    if(instance == null) {
      instance = new AppLovinSdk();
    }

    return instance;
  }

  public void setUserIdentifier(String userIdentifier) {
    this.userIdentifier = userIdentifier;
  }

  public AppLovinAdService getAdService() {
    return this.adService;
  }
}
