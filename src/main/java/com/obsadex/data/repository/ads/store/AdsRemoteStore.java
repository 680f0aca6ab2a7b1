/*
 * Turns the remote client's stream of HTTP responses into a stream of ads by replacing each
 * response with its body. One shared stateless mapper does the replacing, and errors and
 * completion pass through map unchanged.
 */
package com.obsadex.data.repository.ads.store;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.ads.remote.AdsApi;
import com.obsadex.presentation.features.dashboard.model.AdsModel;

import retrofit2.Response;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class AdsRemoteStore implements AdsDataStore {
    private final AdsApi api;

    @Override
    public Observable<AdsModel> getAds() {
        Observable observable = api.fetchAds()
                .map(AdsBodyMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "this.api.getAds()\n      \u2026 .map { it -> it.body() }");
        return observable;
    }

    public AdsRemoteStore(AdsApi api) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        this.api = api;
    }

    // Maps a response to its body.
    static final class AdsBodyMapper<T, R> implements Function {
        public static final AdsBodyMapper INSTANCE = new AdsBodyMapper();

        public final AdsModel extractBody(Response<AdsModel> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // body() returns null when the response has no decoded body, and RxJava 2's map then
            // ends the stream with a NullPointerException instead of emitting null.
            return it.body();
        }

        @Override
        public Object apply(Object response) {
            return extractBody((Response) response);
        }
    }
}
