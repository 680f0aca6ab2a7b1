/*
 * Ads source that asks its data store factory for a store on every getAds() call and returns that
 * store's ads stream. The constructor rejects a null factory.
 */
package com.obsadex.data.repository.ads;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.ads.store.AdsDataStoreFactory;
import com.obsadex.ads.AdsDataSource;
import com.obsadex.presentation.features.dashboard.model.AdsModel;

import io.reactivex.Observable;

public final class AdsRepositoryImpl implements AdsDataSource {
    private final AdsDataStoreFactory adsDataStoreFactory;

    @Override
    public Observable<AdsModel> getAds() {
        return this.adsDataStoreFactory.getDataStore().getAds();
    }

    public AdsRepositoryImpl(AdsDataStoreFactory adsDataStoreFactory) {
        Intrinsics.checkParameterIsNotNull(adsDataStoreFactory, "adsDataStoreFactory");
        this.adsDataStoreFactory = adsDataStoreFactory;
    }
}
