package com.obsadex.data.repository.ads.remote;

import com.obsadex.presentation.features.dashboard.model.AdsModel;

import e.b.f;
import e.k;

import io.b.f_2;

public interface AdsApi {
    @f(a = "ads/")
    f_2<k<AdsModel>> fetchAds();
}
