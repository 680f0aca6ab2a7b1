/*
 * Contract for the source of mine and miner data: each operation returns an Observable of a model,
 * so callers subscribe to start the work and then receive either the result or an error.
 */
package com.obsadex.data.repository.mine.datastore;

import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import io.reactivex.Observable;

public interface MineDataStore {
    public Observable<MineModel> getMine();

    public Observable<MinerModel> upgradeMiner(int minerId);

    public Observable<MinerModel> boostMiner(int minerId, int boostId);

    public Observable<NewMineModel> buyMiner();

    public Observable<MinerModel> upgradeMinerInstant(int minerId);

    public Observable<MinerModel> maintainMiner(int minerId);
}
