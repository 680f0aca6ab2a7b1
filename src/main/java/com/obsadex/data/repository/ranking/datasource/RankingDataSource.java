package com.obsadex.data.repository.ranking.datasource;

import com.obsadex.presentation.features.ranking.model.RankingModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Interface that represents a data store from where data is retrieved.
 */
public interface RankingDataSource {

    /**
     * Each method yields the ranking list for one scope: trial, country-local or global.
     */
    Observable<List<RankingModel>> getTrialRankings();

    Observable<List<RankingModel>> getLocalRankings(String countryCode);

    Observable<List<RankingModel>> getGlobalRankings();
}
