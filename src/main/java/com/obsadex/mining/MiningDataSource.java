package com.obsadex.mining;

import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import io.reactivex.Observable;

public interface MiningDataSource {

    Observable<MineModel> getMine();

    Observable<NewMineModel> getNewMine();

    Observable<MinerModel> getMiner(int minerId);

    /**
     * Takes skip before minerId; both are int, so swapped arguments still compile unnoticed.
     */
    Observable<MinerModel> getMinerRange(int skip, int minerId);

    Observable<MinerModel> buyMiner(int minerId);

    Observable<MinerModel> upgradeMiner(int minerId);
}
