package com.obsadex.data.repository.ads;

import app.collections.i;

import com.obsadex.data.repository.ads.store.AdsDataStoreFactory;
import com.obsadex.ads.AdsDataSource;
import com.obsadex.presentation.features.dashboard.model.AdsModel;

import io.b.f_2;

public final class AdsRepositoryImpl implements AdsDataSource {
    private final AdsDataStoreFactory adsDataStoreFactory;

    @Override
    public f_2<AdsModel> getAds() {
        // Asks the factory for a store on every call, and the factory builds a new client each
        // time.
        return this.adsDataStoreFactory.getDataStore().getAds();
    }

    public AdsRepositoryImpl(AdsDataStoreFactory adsDataStoreFactory) {
        i.b(adsDataStoreFactory, "adsDataStoreFactory");
        this.adsDataStoreFactory = adsDataStoreFactory;
    }
}
