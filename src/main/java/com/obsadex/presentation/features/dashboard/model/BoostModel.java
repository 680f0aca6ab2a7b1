/*
 * Immutable holder of four ints, set once by the constructor and only read afterwards. No field
 * has a SerializedName, so Gson would match JSON keys to the field names as written.
 */
package com.obsadex.presentation.features.dashboard.model;

public final class BoostModel {
    private final int cost;
    private final int id;
    private final int multiplier;
    private final int time;

    public BoostModel(int id, int time, int multiplier, int cost) {
        this.id = id;
        this.time = time;
        this.multiplier = multiplier;
        this.cost = cost;
    }

    public final int getCost() {
        return this.cost;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMultiplier() {
        return this.multiplier;
    }

    public final int getTime() {
        return this.time;
    }
}
