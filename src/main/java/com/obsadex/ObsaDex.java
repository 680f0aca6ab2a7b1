/*
 * Serves as the app's Application subclass: when the process starts it sets up three third-party
 * SDKs in a fixed order, and it supplies one dependency-injection component that is built only
 * when first requested. The component factory passes this Application into an AppModule, and the
 * lazy holder caches the result so later calls share one instance.
 */
package com.obsadex;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import com.applovin.sdk.AppLovinSdk;
import com.obsadex.presentation.di.component.AppComponent;
import com.obsadex.presentation.di.component.AppComponentImpl;
import com.obsadex.presentation.injection.module.AppModule;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;
import io.branch.referral.Branch;

public final class ObsaDex extends Application {

  // Metadata of the lazily created applicationComponent property
  static final KProperty[] $$delegatedProperties = { Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ObsaDex.class), "applicationComponent", "getApplicationComponent()Lcom/obsadex/presentation/internal/di/components/ApplicationComponent;")) };

  /**
   * Kotlin's lazy with no mode argument is synchronized, so this builder runs at most once even if
   * two threads ask at the same moment. onCreate never reads it, so the first caller of
   * getApplicationComponent pays the build cost.
   */
  private final Lazy applicationComponentLazy = LazyKt.lazy(
          new Function0() {
    @Override
    public final AppComponent invoke() {
      return AppComponentImpl.builder()
              .appModule(new AppModule(ObsaDex.this))
              .build();
    }

  });

  private final void initBranch() {
    Branch.getAutoInstance(this);
  }

  private final void initCrashlytics() {
    CrashlyticsCore core = (new CrashlyticsCore.Builder()).build();
    Fabric.with(this, new Kit[] {(new Crashlytics.Builder())
            .core(core).build()});
  }

  private final void initAppLovin() {
    AppLovinSdk.initializeSdk(this);
  }

  /**
   * The cast is needed because the holder is a raw Lazy; the first call runs invoke above and
   * stores what it returns.
   */
  public final AppComponent getApplicationComponent() {
    return (AppComponent)this.applicationComponentLazy.getValue();
  }

  @Override
  public void onCreate() {
    // super runs first so the platform's own setup is done before any SDK receives this context;
    // the three SDK calls follow in the order written.
    super.onCreate();
    this.initBranch();
    this.initCrashlytics();
    this.initAppLovin();
  }
}
