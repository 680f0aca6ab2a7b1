/*
 * Retrofit endpoint definitions for mine operations, each returning the full Response so the
 * caller decides how to read the status and body.
 */
package com.obsadex.data.repository.network;

import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.Response;

import io.reactivex.Observable;

public interface MineApi {
    @POST("miners/{id}/upgrade/start/")
    public Observable<Response<MinerModel>> upgradeMiner(@Path("id") int id);

    /**
     * Both ids go into the relative path, which is resolved against the Retrofit base URL:
     * boostMiner(3, 5) posts to miners/3/boost/5/.
     */
    @POST("miners/{minerId}/boost/{boostId}/")
    public Observable<Response<MinerModel>> boostMiner(@Path("minerId") int minerId, @Path("boostId") int boostId);

    /**
     * Uses the same miner id slot as upgradeMiner, but posts to the finish path.
     */
    @POST("miners/{id}/upgrade/finish/")
    public Observable<Response<MinerModel>> upgradeMinerInstant(@Path("id") int id);

    @POST("miners/{id}/maintain/")
    public Observable<Response<MinerModel>> maintainMiner(@Path("id") int id);

    @GET("miners/")
    public Observable<Response<MineModel>> getMine();

    @POST("miners/add/")
    public Observable<Response<NewMineModel>> buyMiner();
}
