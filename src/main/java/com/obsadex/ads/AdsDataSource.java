package com.obsadex.ads;

import com.obsadex.presentation.features.dashboard.model.AdsModel;

import io.b.f_2;

/**
 * Source of the dashboard's AdsModel; the call takes no arguments.
 */
public interface AdsDataSource {

    f_2<AdsModel> getAds();
}
