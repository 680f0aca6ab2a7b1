/*
 * Hands out the dashboard's fortune and reward streams by getting a store from the
 * FortuneRepositoryProvider and delegating each request to it.
 */
package com.obsadex.data.repository.fortune;

import com.obsadex.data.repository.fortune.datastore.FortuneRepositoryProvider;
import com.obsadex.fortune.FortuneDataSource;
import com.obsadex.presentation.features.dashboard.model.FortuneModel;
import com.obsadex.presentation.features.dashboard.model.RewardModel;

import io.reactivex.Observable;

/**
 * Implementation of the fortune data repository
 */
public final class FortuneRepository implements FortuneDataSource {

    private final FortuneRepositoryProvider dataStoreFactory;

    public FortuneRepository(FortuneRepositoryProvider dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Observable<FortuneModel> getFortune() {
        // Nothing here caches the store; each request goes through provide() again, and the
        // store's stream is returned as is.
        return dataStoreFactory.provide().fetchFortune();
    }

    @Override
    public Observable<RewardModel> getReward() {
        // Same path as getFortune, with a fresh provide() call made for the reward request.
        return dataStoreFactory.provide().fetchReward();
    }
}
