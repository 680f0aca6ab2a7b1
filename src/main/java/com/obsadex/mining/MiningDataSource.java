/*
 * Contract for actions on a mine and its miners; each call returns an Observable of the resulting
 * model.
 */
package com.obsadex.mining;

import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import io.reactivex.Observable;

public interface MiningDataSource {

    Observable<MineModel> getMine();

    /**
     * Takes no miner id and emits a NewMineModel, unlike the per-miner calls, which emit
     * MinerModel.
     */
    Observable<NewMineModel> buyMiner();

    Observable<MinerModel> upgradeMiner(int minerId);

    /**
     * Takes minerId before boostId; both are int, so swapped arguments still compile unnoticed.
     */
    Observable<MinerModel> boostMiner(int minerId, int boostId);

    /**
     * Has the same signature as upgradeMiner, so the compiler cannot catch a mix-up between the
     * two.
     */
    Observable<MinerModel> upgradeMinerInstant(int minerId);

    Observable<MinerModel> maintainMiner(int minerId);
}
