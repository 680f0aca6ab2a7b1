/*
 * Retrofit endpoint declarations: a GET for the fortune and a POST that opens a reward, both
 * returning full Responses so callers can inspect status codes.
 */
package com.obsadex.data.repository.remote;

import com.obsadex.presentation.features.dashboard.model.FortuneModel;
import com.obsadex.presentation.features.dashboard.model.RewardModel;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface FortuneApi {
  @GET(
      value = "fortunes/"
  )
  Observable<Response<FortuneModel>> requestFortune();

  @POST(
      value = "fortunes/open/"
  )
  Observable<Response<RewardModel>> openReward();
}
