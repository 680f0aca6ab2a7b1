package com.obsadex.data.repository.ranking.datasource;

import com.obsadex.presentation.features.ranking.model.RankingModel;

import io.b.f_2;

import java.util.List;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface RankingDataSource {

    /**
     * Each method yields the ranking list for one scope: trial, country-local or global.
     */
    f_2<List<RankingModel>> getTrialRankings();

    f_2<List<RankingModel>> getLocalRankings(String countryCode);

    f_2<List<RankingModel>> getGlobalRankings();
}
