package com.obsadex.ranking;

import com.obsadex.presentation.features.ranking.model.RankingModel;

import io.reactivex.Observable;

import java.util.List;

public interface RankingDataSource {

    Observable<List<RankingModel>> getRankings();

    /**
     * Same list type as getRankings, but takes a query string as its only input.
     */
    Observable<List<RankingModel>> getRankingsByQuery(String query);

    Observable<List<RankingModel>> getFriendRankings();
}
