/*
 * Remote MineDataStore that calls MineApi and unwraps each Retrofit Response into its body with a
 * stateless shared mapper, so callers see bare models instead of HTTP responses.
 */
package com.obsadex.data.repository.mine.datastore;

import com.obsadex.data.repository.network.MineApi;
import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import io.reactivex.Observable;

public final class MineRemoteStore
implements MineDataStore {
    private final MineApi api;

    public MineRemoteStore(MineApi mineApi) {
        this.api = mineApi;
    }

    /**
     * Retrofit's body() is null for a non-2xx response, and RxJava's map does not accept a null
     * result, so such a response ends the stream with a NullPointerException error rather than
     * emitting a model; the same holds for every method here.
     */
    @Override
    public Observable<MineModel> getMine() {
        return this.api.getMine().map(GetMineMapper.INSTANCE);
    }

    @Override
    public Observable<MinerModel> upgradeMiner(int minerId) {
        return this.api.upgradeMiner(minerId).map(UpgradeMinerMapper.INSTANCE);
    }

    @Override
    public Observable<MinerModel> boostMiner(int minerId, int boostId) {
        return this.api.boostMiner(minerId, boostId).map(BoostMinerMapper.INSTANCE);
    }

    @Override
    public Observable<NewMineModel> buyMiner() {
        return this.api.buyMiner().map(BuyMinerMapper.INSTANCE);
    }

    @Override
    public Observable<MinerModel> upgradeMinerInstant(int minerId) {
        return this.api.upgradeMinerInstant(minerId).map(UpgradeMinerInstantMapper.INSTANCE);
    }

    @Override
    public Observable<MinerModel> maintainMiner(int minerId) {
        return this.api.maintainMiner(minerId).map(MaintainMinerMapper.INSTANCE);
    }
}
