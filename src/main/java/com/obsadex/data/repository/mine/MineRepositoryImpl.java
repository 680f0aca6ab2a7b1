/*
 * Mining data source that forwards every miner operation to a MineDataStore taken from
 * MineDataStoreFactory and returns its Observable untouched. Because getStore() is called inside
 * each method, every operation runs on a newly built store, and no store or result is kept between
 * calls.
 */
package com.obsadex.data.repository.mine;

import com.obsadex.data.repository.mine.datastore.MineDataStoreFactory;
import com.obsadex.mining.MiningDataSource;
import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import io.reactivex.Observable;

public final class MineRepositoryImpl
implements MiningDataSource {
    private final MineDataStoreFactory dataStoreFactory;

    public MineRepositoryImpl(MineDataStoreFactory mineDataStoreFactory) {
        this.dataStoreFactory = mineDataStoreFactory;
    }

    @Override
    public Observable<MineModel> getMine() {
        return this.dataStoreFactory.getStore().getMine();
    }

    @Override
    public Observable<MinerModel> upgradeMiner(int minerId) {
        return this.dataStoreFactory.getStore().upgradeMiner(minerId);
    }

    /**
     * minerId and boostId pass straight through with no checks, so any limits on their values are
     * left to the store and the server behind it.
     */
    @Override
    public Observable<MinerModel> boostMiner(int minerId, int boostId) {
        return this.dataStoreFactory.getStore().boostMiner(minerId, boostId);
    }

    @Override
    public Observable<NewMineModel> buyMiner() {
        return this.dataStoreFactory.getStore().buyMiner();
    }

    @Override
    public Observable<MinerModel> upgradeMinerInstant(int minerId) {
        return this.dataStoreFactory.getStore().upgradeMinerInstant(minerId);
    }

    @Override
    public Observable<MinerModel> maintainMiner(int minerId) {
        return this.dataStoreFactory.getStore().maintainMiner(minerId);
    }
}
