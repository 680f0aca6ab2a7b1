// Stand-in for Crashlytics' core kit (com.crashlytics.android.core.CrashlyticsCore): reports no
// crashes anywhere.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public final class CrashlyticsCore extends Kit {
  public static final class Builder {
    public CrashlyticsCore build() {
      return new CrashlyticsCore();
    }
  }
}
