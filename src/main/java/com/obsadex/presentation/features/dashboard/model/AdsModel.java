package com.obsadex.presentation.features.dashboard.model;

import com.google.a.a.c_2;

/**
 * Holds one immutable flag whose annotation key is "can_watch".
 */
public final class AdsModel {
    @c_2(a = "can_watch")
    private final boolean isAvailable;

    public AdsModel(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }
}
