package com.obsadex.data.repository.ads.store;

import com.obsadex.presentation.features.dashboard.model.AdsModel;

import io.b.f_2;

public interface AdsDataStore {

    /**
     * Implemented by AdsRemoteStore, which loads the ads through AdsApi.
     */
    f_2<AdsModel> getAds();
}
