package com.obsadex.data.repository.coins.purchase;

import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.presentation.features.coins.model.PurchaseModel;

import io.reactivex.Observable;

/**
 * Interface that represents a Repository for posting purchases.
 */
public interface PurchaseRepository {

    /**
     * Posts one purchase described by the model and returns the result as a
     * PostPurchaseResponseEntity stream.
     */
    Observable<PostPurchaseResponseEntity> purchase(PurchaseModel purchaseModel);
}
