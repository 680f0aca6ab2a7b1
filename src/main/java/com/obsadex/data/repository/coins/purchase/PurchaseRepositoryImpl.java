package com.obsadex.data.repository.coins.purchase;

import app.collections.i;

import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.data.repository.coins.model.PostPurchaseRequestEntity;
import com.obsadex.data.repository.coins.remote.PurchaseApi;
import com.obsadex.presentation.features.coins.model.PurchaseModel;

import e.k;

import io.b.d.e_2;
import io.b.f_2;

/**
 * {@link PurchaseRepository} for retrieving data.
 */
public final class PurchaseRepositoryImpl implements PurchaseRepository {

    /**
     * Set once in the constructor and never replaced, so every purchase goes through the same API
     * instance.
     */
    private final PurchaseApi api;

    public PurchaseRepositoryImpl(PurchaseApi api) {
        i.b(api, "api");
        this.api = api;
    }

    /**
     * The request arguments follow PostPurchaseRequestEntity's constructor order: package name,
     * product id, then purchase token. Swapping any two sends the wrong values.
     */
    @Override
    public f_2<PostPurchaseResponseEntity> purchase(PurchaseModel purchaseModel) {
        i.b(purchaseModel, "purchaseModel");
        f_2<PostPurchaseResponseEntity> observable = api.postPurchase(new PostPurchaseRequestEntity(
                purchaseModel.getPackageName(),
                purchaseModel.getProductId(),
                purchaseModel.getPurchaseToken()))
                .a(ResponseBodyMapper.INSTANCE);
        i.a(observable, "this.api.postPurchase(Po… .map { it -> it.body() }");
        return observable;
    }

    /**
     * Maps a response to its body.
     */
    static final class ResponseBodyMapper<T, R> implements e_2<k<PostPurchaseResponseEntity>, PostPurchaseResponseEntity> {

        /**
         * Holds no state, so one shared instance serves every purchase call.
         */
        public final static ResponseBodyMapper INSTANCE = new ResponseBodyMapper();

        @Override
        public PostPurchaseResponseEntity a(k<PostPurchaseResponseEntity> it) {
            i.b(it, "it");
            return it.d();
        }
    }
}
