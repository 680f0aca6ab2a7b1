package com.obsadex.ranking;

import com.obsadex.presentation.features.ranking.model.RankingModel;

import io.b.f_2;

import java.util.List;

public interface RankingDataSource {

    f_2<List<RankingModel>> getRankings();

    /**
     * Same list type as getRankings, but takes a query string as its only input.
     */
    f_2<List<RankingModel>> getRankingsByQuery(String query);

    f_2<List<RankingModel>> getFriendRankings();
}
