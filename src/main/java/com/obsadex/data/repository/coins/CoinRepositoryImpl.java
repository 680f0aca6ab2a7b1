/*
 * Purchase data source that forwards each coin purchase to a store obtained from
 * PurchaseRepositoryFactory.
 */
package com.obsadex.data.repository.coins;

import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.data.repository.coins.purchase.PurchaseRepositoryFactory;
import com.obsadex.purchase.PurchaseDataSource;
import com.obsadex.presentation.features.coins.model.PurchaseModel;

import io.reactivex.Observable;

public final class CoinRepositoryImpl
implements PurchaseDataSource {
    private final PurchaseRepositoryFactory dataStoreFactory;

    public CoinRepositoryImpl(PurchaseRepositoryFactory purchaseRepositoryFactory) {
        this.dataStoreFactory = purchaseRepositoryFactory;
    }

    /**
     * Asks the factory for a store on every call rather than holding one, then returns that
     * store's purchase stream for the given model unchanged.
     */
    @Override
    public Observable<PostPurchaseResponseEntity> purchaseCoins(PurchaseModel purchaseModel) {
        return this.dataStoreFactory.create().purchase(purchaseModel);
    }
}
