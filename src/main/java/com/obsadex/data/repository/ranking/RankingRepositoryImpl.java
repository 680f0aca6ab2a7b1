/*
 * Forwards each ranking query to a data source that the factory builds anew on every call, adding
 * only a null check on the country code. The class keeps no state besides the factory.
 */
package com.obsadex.data.repository.ranking;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.ranking.datasource.RankingDataSourceFactory;
import com.obsadex.ranking.RankingDataSource;
import com.obsadex.presentation.features.ranking.model.RankingModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * {@link RankingDataSource} for retrieving rankings data.
 */
public final class RankingRepositoryImpl implements RankingDataSource {

    private final RankingDataSourceFactory dataSourceFactory;

    public RankingRepositoryImpl(RankingDataSourceFactory rankingDataStoreFactory) {
        Intrinsics.checkParameterIsNotNull(rankingDataStoreFactory, "rankingDataStoreFactory");
        this.dataSourceFactory = rankingDataStoreFactory;
    }

    @Override
    public Observable<List<RankingModel>> getTrialRankings() {
        // getDataSource() creates a new data source and API client on each call, so nothing is
        // shared between queries.
        return this.dataSourceFactory.getDataSource().getTrialRankings();
    }

    @Override
    public Observable<List<RankingModel>> getLocalRankings(String countryCode) {
        // Only the local query takes an argument. The code is passed on unchanged after the null
        // check.
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        return this.dataSourceFactory.getDataSource().getLocalRankings(countryCode);
    }

    @Override
    public Observable<List<RankingModel>> getGlobalRankings() {
        return this.dataSourceFactory.getDataSource().getGlobalRankings();
    }
}
