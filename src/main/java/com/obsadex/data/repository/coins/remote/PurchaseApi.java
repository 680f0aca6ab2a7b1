package com.obsadex.data.repository.coins.remote;

import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.data.repository.coins.model.PostPurchaseRequestEntity;

import e.b.o;
import e.k;

import io.b.f_2;

/**
 * Retrofit API for posting in-app purchases.
 */
public interface PurchaseApi {

    /**
     * Posts the request entity to this fixed path. Callers map each emitted value down to
     * PostPurchaseResponseEntity themselves.
     */
    @o(a = "/iap/buy/android/")
    f_2<k<PostPurchaseResponseEntity>> postPurchase(@e.b.a_2 PostPurchaseRequestEntity postPurchaseRequestEntity);
}
