/*
 * Retrofit endpoints for a bandit game's play, buy and info calls; each emits the whole HTTP
 * Response, so callers must check status codes themselves.
 */
package com.obsadex.data.repository.slotmachine.bandit;

import com.obsadex.data.repository.slotmachine.entity.BetRequestEntity;
import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;
import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface BanditApi {
    /**
     * The bet is sent as the request body.
     */
    @POST(value = "games/bandit/play/")
    Observable<Response<PlayResultEntity>> play(@Body BetRequestEntity bet);

    /**
     * No body goes either way, so only the status code tells the outcome.
     */
    @POST(value = "games/bandit/buy/")
    Observable<Response<Void>> buy();

    @GET(value = "games/bandit/info/")
    Observable<Response<MachineInfoEntity>> info();
}
