/*
 * Declares the one POST endpoint that sends a purchase request as the body. It emits the full
 * Retrofit response so callers can read the status code and error body.
 */
package com.obsadex.data.repository.coins.remote;

import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.data.repository.coins.model.PostPurchaseRequestEntity;

import retrofit2.http.POST;
import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Retrofit API for posting in-app purchases.
 */
public interface PurchaseApi {

    @POST("/iap/buy/android/")
    Observable<Response<PostPurchaseResponseEntity>> postPurchase(@retrofit2.http.Body PostPurchaseRequestEntity postPurchaseRequestEntity);
}
