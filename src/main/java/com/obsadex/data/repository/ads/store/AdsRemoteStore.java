package com.obsadex.data.repository.ads.store;

import app.collections.i;

import com.obsadex.data.repository.ads.remote.AdsApi;
import com.obsadex.presentation.features.dashboard.model.AdsModel;

import e.k;

import io.b.d.e_2;
import io.b.f_2;

public final class AdsRemoteStore implements AdsDataStore {
    private final AdsApi api;

    @Override
    public f_2<AdsModel> getAds() {
        // Every response goes through the shared mapper. No status check is made here, because
        // AdsApiClient already turns failed responses into errors.
        f_2 observable = api.fetchAds()
                .a(AdsBodyMapper.INSTANCE);
        i.a(observable, "this.api.getAds()\n      \u2026 .map { it -> it.body() }");
        return observable;
    }

    public AdsRemoteStore(AdsApi api) {
        i.b(api, "api");
        this.api = api;
    }

    // Maps a response to its body.
    static final class AdsBodyMapper<T, R> implements e_2 {
        /**
         * Holds no state, so one shared instance serves every call.
         */
        public static final AdsBodyMapper INSTANCE = new AdsBodyMapper();

        public final AdsModel extractBody(k<AdsModel> it) {
            i.b(it, "it");
            return it.d();
        }

        @Override
        public Object a(Object response) {
            return extractBody((k) response);
        }
    }
}
