/*
 * Adapts the ranking API's fetch calls into streams of ranking lists by adding a map step that
 * reduces each Retrofit response to its body. Trial, local and global queries each go to their own
 * API call and each use their own stateless mapper. None of the methods subscribes; each returns
 * the API's stream with the map step added, so requests run only when a caller subscribes.
 */
package com.obsadex.data.repository.ranking.datasource;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.ranking.remote.RankingApi;
import com.obsadex.presentation.features.ranking.model.RankingModel;

import retrofit2.Response;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.util.List;

/**
 * {@link RankingDataSource} for retrieving data.
 */
public final class RankingDataSourceImpl implements RankingDataSource {

    private final RankingApi api;

    public RankingDataSourceImpl(RankingApi api) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        this.api = api;
    }

    @Override
    public Observable<List<RankingModel>> getTrialRankings() {
        Observable<List<RankingModel>> observable = this.api.fetchTrialRankings()
                .map(TrialRankingsMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "this.api.getTrialRanking… .map { it -> it.body() }");
        return observable;
    }

    @Override
    public Observable<List<RankingModel>> getLocalRankings(String countryCode) {
        Intrinsics.checkParameterIsNotNull(countryCode, "countryCode");
        // The country code goes to fetchRankings unchanged. It is the only query here that passes
        // an argument to the API.
        Observable<List<RankingModel>> observable = this.api.fetchRankings(countryCode)
                .map(LocalRankingsMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "this.api.getLocalRanking… .map { it -> it.body() }");
        return observable;
    }

    @Override
    public Observable<List<RankingModel>> getGlobalRankings() {
        // Global rankings come from the API's default rankings call, which takes no country code.
        Observable<List<RankingModel>> observable = this.api.fetchDefaultRankings()
                .map(GlobalRankingsMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "this.api.getGlobalRankin… .map { it -> it.body() }");
        return observable;
    }

    /**
     * Maps a global rankings response to its body.
     */
    static final class GlobalRankingsMapper<T, R> implements Function<Response<List<RankingModel>>, List<? extends RankingModel>> {

        /**
         * The mapper has no fields, so this single raw-typed instance serves every global query.
         */
        public final static GlobalRankingsMapper INSTANCE = new GlobalRankingsMapper();

        @Override
        public List<RankingModel> apply(Response<List<RankingModel>> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // The status code is not checked here; whatever body() returns is passed downstream as
            // the list.
            return it.body();
        }
    }

    /**
     * Maps a local rankings response to its body.
     */
    static final class LocalRankingsMapper<T, R> implements Function<Response<List<RankingModel>>, List<? extends RankingModel>> {

        /**
         * Shared stateless instance, reused by every local query.
         */
        public final static LocalRankingsMapper INSTANCE = new LocalRankingsMapper();

        @Override
        public List<RankingModel> apply(Response<List<RankingModel>> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Same body extraction as the global mapper, with no status check.
            return it.body();
        }
    }

    /**
     * Maps a trial rankings response to its body.
     */
    static final class TrialRankingsMapper<T, R> implements Function<Response<List<RankingModel>>, List<? extends RankingModel>> {

        /**
         * Shared stateless instance, reused by every trial query.
         */
        public final static TrialRankingsMapper INSTANCE = new TrialRankingsMapper();

        @Override
        public List<RankingModel> apply(Response<List<RankingModel>> it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Returns body() unchanged, like the other two mappers.
            return it.body();
        }
    }
}
