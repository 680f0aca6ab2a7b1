package com.obsadex.data.repository.ranking;

import app.collections.i;

import com.obsadex.data.repository.ranking.datasource.RankingDataSourceFactory;
import com.obsadex.domain.repository.ranking.RankingRepository;
import com.obsadex.presentation.features.ranking.model.RankingModel;

import io.b.f_2;

import java.util.List;

/**
 * {@link RankingRepository} for retrieving rankings data.
 */
public final class RankingRepositoryImpl implements RankingRepository {

    /**
     * A data source is requested on every call. None is held between calls.
     */
    private final RankingDataSourceFactory dataSourceFactory;

    public RankingRepositoryImpl(RankingDataSourceFactory rankingDataStoreFactory) {
        i.b(rankingDataStoreFactory, "rankingDataStoreFactory");
        this.dataSourceFactory = rankingDataStoreFactory;
    }

    /**
     * Plain rankings are served from the trial list.
     */
    @Override
    public f_2<List<RankingModel>> getRankings() {
        return this.dataSourceFactory.getDataSource().getTrialRankings();
    }

    @Override
    public f_2<List<RankingModel>> getRankingsByQuery(String countryCode) {
        // The country code is handed to the local rankings query unchanged.
        i.b(countryCode, "countryCode");
        return this.dataSourceFactory.getDataSource().getLocalRankings(countryCode);
    }

    /**
     * Friend rankings are served by the global rankings call.
     */
    @Override
    public f_2<List<RankingModel>> getFriendRankings() {
        return this.dataSourceFactory.getDataSource().getGlobalRankings();
    }
}
