/*
 * Immutable pair of one miner and the cost of adding the next one. Gson reads the cost from
 * add_cost, the same key MineModel uses. A null miner is rejected in the constructor.
 */
package com.obsadex.presentation.features.dashboard.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class NewMineModel {
    private final MinerModel miner;

    @SerializedName("add_cost")
    private final int newMinerCost;

    public NewMineModel(int newMinerCost, MinerModel minerModel) {
        Intrinsics.checkParameterIsNotNull(minerModel, "miner");
        this.newMinerCost = newMinerCost;
        this.miner = minerModel;
    }

    public final MinerModel getMiner() {
        return this.miner;
    }

    public final int getNewMinerCost() {
        return this.newMinerCost;
    }
}
