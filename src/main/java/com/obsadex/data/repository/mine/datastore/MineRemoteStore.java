package com.obsadex.data.repository.mine.datastore;

import com.obsadex.data.repository.network.MineApi;
import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import io.b.d.e_2;
import io.b.f_2;

/**
 * Every operation goes straight to MineApi and passes the result through one mapper, which turns
 * the wrapped response into the bare model type. No local copy is kept.
 */
public final class MineRemoteStore
implements MineDataStore {
    private final MineApi api;

    public MineRemoteStore(MineApi mineApi) {
        this.api = mineApi;
    }

    /**
     * The mappers are shared through INSTANCE. They hold no fields, so one instance serves every
     * call.
     */
    @Override
    public f_2<MineModel> getMine() {
        return this.api.getMine().a((e_2)GetMineMapper.INSTANCE);
    }

    @Override
    public f_2<MinerModel> upgradeMiner(int minerId) {
        return this.api.upgradeMiner(minerId).a((e_2)UpgradeMinerMapper.INSTANCE);
    }

    @Override
    public f_2<MinerModel> boostMiner(int minerId, int boostId) {
        return this.api.boostMiner(minerId, boostId).a((e_2)BoostMinerMapper.INSTANCE);
    }

    @Override
    public f_2<NewMineModel> buyMiner() {
        return this.api.buyMiner().a((e_2)BuyMinerMapper.INSTANCE);
    }

    @Override
    public f_2<MinerModel> upgradeMinerInstant(int minerId) {
        return this.api.upgradeMinerInstant(minerId).a((e_2)UpgradeMinerInstantMapper.INSTANCE);
    }

    @Override
    public f_2<MinerModel> maintainMiner(int minerId) {
        return this.api.maintainMiner(minerId).a((e_2)MaintainMinerMapper.INSTANCE);
    }
}
