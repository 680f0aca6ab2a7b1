/*
 * Holds a single boolean that Gson fills from the JSON key can_watch and that isAvailable returns.
 */
package com.obsadex.presentation.features.dashboard.model;

import com.google.gson.annotations.SerializedName;

public final class AdsModel {
    @SerializedName("can_watch")
    private final boolean isAvailable;

    public AdsModel(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public final boolean isAvailable() {
        return this.isAvailable;
    }
}
