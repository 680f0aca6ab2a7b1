package com.obsadex.data.repository.ranking2;

import com.obsadex.presentation.features.ranking.model.RankingModel;

import e.b.f;
import e.b.t;
import e.k;

import io.b.f_2;

import java.util.List;

public interface RankingApi
{
    /**
     * Shares its path with fetchDefaultRankings, and only the country query parameter tells them
     * apart.
     */
    @f(a = "rankings/")
    f_2<k<List<RankingModel>>> fetchRankings(@t(a = "country") String p0);
    
    @f(a = "rankings/trial/")
    f_2<k<List<RankingModel>>> fetchTrialRankings();
    
    @f(a = "rankings/")
    f_2<k<List<RankingModel>>> fetchDefaultRankings();
}
