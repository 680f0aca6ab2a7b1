package com.obsadex.data.repository.mine.datastore;

import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import io.b.f_2;

/**
 * MineRemoteStore implements this and forwards each id unchanged into the matching MineApi path
 * template.
 */
public interface MineDataStore {
    public f_2<MineModel> getMine();

    public f_2<MinerModel> upgradeMiner(int minerId);

    public f_2<MinerModel> boostMiner(int minerId, int boostId);

    public f_2<NewMineModel> buyMiner();

    public f_2<MinerModel> upgradeMinerInstant(int minerId);

    public f_2<MinerModel> maintainMiner(int minerId);
}
