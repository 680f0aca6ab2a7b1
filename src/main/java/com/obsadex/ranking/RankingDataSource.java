package com.obsadex.ranking;

import com.obsadex.presentation.features.ranking.model.RankingModel;

import io.reactivex.Observable;

import java.util.List;

public interface RankingDataSource {

    Observable<List<RankingModel>> getTrialRankings();

    /**
     * Same list type as getTrialRankings, but takes a country code as its only input.
     */
    Observable<List<RankingModel>> getLocalRankings(String countryCode);

    Observable<List<RankingModel>> getGlobalRankings();
}
