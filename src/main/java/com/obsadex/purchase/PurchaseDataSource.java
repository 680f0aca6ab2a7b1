/*
 * Contract for buying coins: it takes a PurchaseModel and emits a PostPurchaseResponseEntity for
 * it.
 */
package com.obsadex.purchase;

import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.presentation.features.coins.model.PurchaseModel;

import io.reactivex.Observable;

public interface PurchaseDataSource {

    Observable<PostPurchaseResponseEntity> purchaseCoins(PurchaseModel purchaseModel);
}
