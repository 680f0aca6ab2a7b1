/*
 * Assigns the navigator field of a BaseActivity during dependency injection.
 */
package com.obsadex.presentation;

public final class NavigatorInjector {
  public static void injectNavigator(BaseActivity activity, Navigator navigator) {
    activity.navigator = navigator;
  }
}
