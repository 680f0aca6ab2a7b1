/*
 * Holds three ranking positions that Gson reads from position_global, position_local and
 * position_trial. A second constructor takes a bit mask and sets trial to -1 when its 4 bit is
 * set. Companion gives read access to a private static key string.
 */
package com.obsadex.presentation.features.dashboard.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class RankingModel {
    public static final Companion Companion = new Companion(null);
    /**
     * Private and only reachable through Companion.getRANKING_TRIAL_POSITION.
     */
    private static String RANKING_TRIAL_POSITION = "ranking_trial_position";
    @SerializedName("position_global")
    private final int global;
    @SerializedName("position_local")
    private final int local;
    @SerializedName("position_trial")
    private final int trial;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the current value of the static field at each call.
         */
        public final String getRANKING_TRIAL_POSITION() {
            return RankingModel.RANKING_TRIAL_POSITION;
        }
    }

    public RankingModel(int global, int local, int trial) {
        this.global = global;
        this.local = local;
        this.trial = trial;
    }

    // Default-argument constructor: bit 4 of the mask means the trial position was omitted.
    public RankingModel(int global, int local, int trial, int mask, DefaultConstructorMarker marker) {
        // Only the 4 bit is tested: mask 4 gives trial -1 whatever trial was passed, mask 0 keeps
        // trial, and global and local always pass through unchanged.
        this(global, local, (mask & 4) != 0 ? -1 : trial);
    }

    public final int getGlobal() {
        return this.global;
    }

    public final int getLocal() {
        return this.local;
    }

    public final int getTrial() {
        // Returns -1 when the mask constructor marked trial as omitted.
        return this.trial;
    }
}
