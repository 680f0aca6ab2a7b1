/*
 * Holds a list of miners and the cost of adding one more, both replaceable through setters. Gson
 * reads the cost from the key add_cost. The constructor and setMiners reject a null list through
 * Intrinsics.
 */
package com.obsadex.presentation.features.dashboard.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MineModel {
    private List<MinerModel> miners;

    /**
     * The JSON key add_cost is also used by NewMineModel.
     */
    @SerializedName("add_cost")
    private int newMinerCost;

    public MineModel(int newMinerCost, List<MinerModel> miners) {
        Intrinsics.checkParameterIsNotNull(miners, "miners");
        this.newMinerCost = newMinerCost;
        this.miners = miners;
    }

    public final List<MinerModel> getMiners() {
        return this.miners;
    }

    public final int getNewMinerCost() {
        return this.newMinerCost;
    }

    /**
     * The Intrinsics parameter name is <set-?>, so a null list is reported under that name.
     */
    public final void setMiners(List<MinerModel> miners) {
        Intrinsics.checkParameterIsNotNull(miners, "<set-?>");
        this.miners = miners;
    }

    public final void setNewMinerCost(int newMinerCost) {
        this.newMinerCost = newMinerCost;
    }
}
