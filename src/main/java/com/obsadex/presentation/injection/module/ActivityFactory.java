/*
 * Supplies the Activity held by an ActivityModule to Dagger through the Factory interface; get
 * delegates to provideActivity, which reads the module's Activity and rejects null.
 */
package com.obsadex.presentation.injection.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {

    private final ActivityModule module;

    public ActivityFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityFactory create(ActivityModule module) {
        return new ActivityFactory(module);
    }

    @Override
    public Activity get() {
        return provideActivity();
    }

    public Activity provideActivity() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // was built with a null Activity, so the failure shows up on first request, not later in a
        // dependent.
        return Preconditions.checkNotNull(module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
