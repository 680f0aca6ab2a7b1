package com.obsadex.purchase;

import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.presentation.features.coins.model.PurchaseModel;

import io.b.f_2;

public interface PurchaseDataSource {

    /**
     * Takes the PurchaseModel to buy and yields a PostPurchaseResponseEntity.
     */
    f_2<PostPurchaseResponseEntity> purchaseCoins(PurchaseModel purchaseModel);
}
