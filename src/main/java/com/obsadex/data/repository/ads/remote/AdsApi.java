/*
 * Retrofit description of a GET to ads/ that yields the full response holding an AdsModel.
 */
package com.obsadex.data.repository.ads.remote;

import com.obsadex.presentation.features.dashboard.model.AdsModel;

import retrofit2.http.GET;
import retrofit2.Response;

import io.reactivex.Observable;

public interface AdsApi {
    @GET("ads/")
    Observable<Response<AdsModel>> fetchAds();
}
