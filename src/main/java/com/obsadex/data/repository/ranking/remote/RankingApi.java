/*
 * Retrofit service declaring GET calls that each emit a list of RankingModel wrapped in an HTTP
 * Response, so callers can check status codes before reading the body.
 */
package com.obsadex.data.repository.ranking.remote;

import com.obsadex.presentation.features.ranking.model.RankingModel;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Response;

import io.reactivex.Observable;

import java.util.List;

public interface RankingApi
{
    /**
     * Retrofit leaves out the country query parameter when countryCode is null.
     */
    @GET("rankings/")
    Observable<Response<List<RankingModel>>> fetchRankings(@Query("country") String countryCode);
    
    @GET("rankings/trial/")
    Observable<Response<List<RankingModel>>> fetchTrialRankings();
    
    /**
     * Calls the same endpoint as fetchRankings but never sends a country parameter.
     */
    @GET("rankings/")
    Observable<Response<List<RankingModel>>> fetchDefaultRankings();
}
