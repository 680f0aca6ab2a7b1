package com.obsadex.data.repository.coins.purchase;

import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.presentation.features.coins.model.PurchaseModel;

import io.b.f_2;

/**
 * Interface that represents a Repository for posting purchases.
 */
public interface PurchaseRepository {

    /**
     * Posts one purchase described by the model and returns the result as a
     * PostPurchaseResponseEntity stream.
     */
    f_2<PostPurchaseResponseEntity> purchase(PurchaseModel purchaseModel);
}
