/*
 * Holds the single Activity passed at construction and returns that same reference from
 * getActivity; it keeps no other state.
 */
package com.obsadex.presentation.injection.module;

import android.app.Activity;

public final class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    public final Activity getActivity() {
        return activity;
    }
}
