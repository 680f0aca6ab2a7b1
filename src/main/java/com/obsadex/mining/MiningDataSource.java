package com.obsadex.mining;

import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import io.b.f_2;

public interface MiningDataSource {

    f_2<MineModel> getMine();

    f_2<NewMineModel> getNewMine();

    f_2<MinerModel> getMiner(int minerId);

    /**
     * Takes skip before minerId; both are int, so swapped arguments still compile unnoticed.
     */
    f_2<MinerModel> getMinerRange(int skip, int minerId);

    f_2<MinerModel> buyMiner(int minerId);

    f_2<MinerModel> upgradeMiner(int minerId);
}
