/*
 * Contract for a source that delivers ads as an Observable stream.
 */
package com.obsadex.data.repository.ads.store;

import com.obsadex.presentation.features.dashboard.model.AdsModel;

import io.reactivex.Observable;

public interface AdsDataStore {

    Observable<AdsModel> getAds();
}
