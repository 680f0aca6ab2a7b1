package com.obsadex.presentation;

public final class NavigatorInjector {
  public static void injectNavigator(BaseActivity paramBaseActivity, Navigator paramNavigator) {
    // Plain field write; a null activity throws NullPointerException here.
    paramBaseActivity.navigator = paramNavigator;
  }
}
