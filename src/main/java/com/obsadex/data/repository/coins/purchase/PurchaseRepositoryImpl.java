/*
 * Turns a purchase model into a POST request through the injected API and reduces each emitted
 * Retrofit response to its body. The package name, product id and purchase token are copied into
 * the request in that order. purchase() only assembles the stream and never subscribes, so when
 * and where the request runs depends on the API's observable.
 */
package com.obsadex.data.repository.coins.purchase;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.data.repository.coins.model.PostPurchaseRequestEntity;
import com.obsadex.data.repository.coins.remote.PurchaseApi;
import com.obsadex.presentation.features.coins.model.PurchaseModel;

import retrofit2.Response;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * {@link PurchaseRepository} for retrieving data.
 */
public final class PurchaseRepositoryImpl implements PurchaseRepository {

    private final PurchaseApi api;

    public PurchaseRepositoryImpl(PurchaseApi api) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        this.api = api;
    }

    @Override
    public Observable<PostPurchaseResponseEntity> purchase(PurchaseModel purchaseModel) {
        Intrinsics.checkParameterIsNotNull(purchaseModel, "purchaseModel");
        Observable<PostPurchaseResponseEntity> observable = api.postPurchase(new PostPurchaseRequestEntity(
                purchaseModel.getPackageName(),
                purchaseModel.getProductId(),
                purchaseModel.getPurchaseToken()))
                .map(ResponseBodyMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "this.api.postPurchase(Po… .map { it -> it.body() }");
        return observable;
    }

    /**
     * Maps a response to its body.
     */
    static final class ResponseBodyMapper<T, R> implements Function<Response<PostPurchaseResponseEntity>, PostPurchaseResponseEntity> {

        /**
         * The mapper has no fields, so this single raw-typed instance is shared by every
         * purchase() call.
         */
        public final static ResponseBodyMapper INSTANCE = new ResponseBodyMapper();

        @Override
        public PostPurchaseResponseEntity apply(Response<PostPurchaseResponseEntity> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // The status code is not looked at here; whatever body() returns for the response is
            // passed downstream.
            return it.body();
        }
    }
}
