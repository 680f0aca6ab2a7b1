/*
 * Contract for loading ad data as an RxJava Observable of AdsModel.
 */
package com.obsadex.ads;

import com.obsadex.presentation.features.dashboard.model.AdsModel;

import io.reactivex.Observable;

public interface AdsDataSource {

    Observable<AdsModel> getAds();
}
