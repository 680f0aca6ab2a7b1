package com.obsadex.presentation.features.dashboard.model;

import app.collections.i;

import com.google.a.a.c_2;

/**
 * Pairs one miner with newMinerCost, using the same "add_cost" key as MineModel.
 */
public final class NewMineModel {
    private final MinerModel miner;

    @c_2(a = "add_cost")
    private final int newMinerCost;

    public NewMineModel(int newMinerCost, MinerModel minerModel) {
        i.b(minerModel, "miner");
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
