/*
 * Builds an ActivityComponent once both an ActivityModule and an AppComponent have been given to
 * its Builder. The constructor passes the builder to initialize, which turns the module's activity
 * factory into a provider wrapped by DoubleCheck.
 */
package com.obsadex.presentation.di.component;

import android.app.Activity;

import com.obsadex.presentation.injection.module.ActivityFactory;
import com.obsadex.presentation.injection.module.ActivityModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityComponentImpl implements ActivityComponent {
  private Provider<Activity> activityProvider;

  private ActivityComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first Activity the factory returns, so every later get() on this
    // provider yields that same object.
    this.activityProvider =
        DoubleCheck.<Activity>provider(
            (Provider<Activity>)
                ActivityFactory.create(builder.activityModule));
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped; the setters reject null through
     * checkNotNull, so these checks only catch a value that was never set.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }

      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(this);
    }
  }
}
