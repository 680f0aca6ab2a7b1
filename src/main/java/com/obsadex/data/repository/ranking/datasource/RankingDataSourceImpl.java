package com.obsadex.data.repository.ranking.datasource;

import app.collections.i;

import com.obsadex.data.repository.ranking2.RankingApi;
import com.obsadex.presentation.features.ranking.model.RankingModel;

import e.k;

import io.b.d.e_2;
import io.b.f_2;

import java.util.List;

/**
 * {@link RankingDataSource} for retrieving data.
 */
public final class RankingDataSourceImpl implements RankingDataSource {

    /**
     * Each data source owns one API client, supplied when RankingDataSourceFactory creates it.
     */
    private final RankingApi api;

    public RankingDataSourceImpl(RankingApi api) {
        i.b(api, "api");
        this.api = api;
    }

    @Override
    public f_2<List<RankingModel>> getTrialRankings() {
        // Each query passes the API's emitted value through its own mapper singleton.
        f_2<List<RankingModel>> observable = this.api.getTrialRankings()
                .a(TrialRankingsMapper.INSTANCE);
        i.a(observable, "this.api.getTrialRanking… .map { it -> it.body() }");
        return observable;
    }

    @Override
    public f_2<List<RankingModel>> getLocalRankings(String countryCode) {
        // countryCode reaches the API exactly as given, with no case or format change here.
        i.b(countryCode, "countryCode");
        f_2<List<RankingModel>> observable = this.api.getLocalRankings(countryCode)
                .a(LocalRankingsMapper.INSTANCE);
        i.a(observable, "this.api.getLocalRanking… .map { it -> it.body() }");
        return observable;
    }

    @Override
    public f_2<List<RankingModel>> getGlobalRankings() {
        f_2<List<RankingModel>> observable = this.api.getGlobalRankings()
                .a(GlobalRankingsMapper.INSTANCE);
        i.a(observable, "this.api.getGlobalRankin… .map { it -> it.body() }");
        return observable;
    }

    /**
     * Maps a global rankings response to its body.
     */
    static final class GlobalRankingsMapper<T, R> implements e_2<k<List<RankingModel>>, List<? extends RankingModel>> {

        /**
         * Holds no state, so one instance serves every global query.
         */
        public final static GlobalRankingsMapper INSTANCE = new GlobalRankingsMapper();

        @Override
        public List<RankingModel> a(k<List<RankingModel>> it) {
            i.b(it, "it");
            return it.d();
        }
    }

    /**
     * Maps a local rankings response to its body.
     */
    static final class LocalRankingsMapper<T, R> implements e_2<k<List<RankingModel>>, List<? extends RankingModel>> {

        /**
         * Behaves the same as the other two mappers but is a separate class, so editing one leaves
         * the others unchanged.
         */
        public final static LocalRankingsMapper INSTANCE = new LocalRankingsMapper();

        @Override
        public List<RankingModel> a(k<List<RankingModel>> it) {
            i.b(it, "it");
            return it.d();
        }
    }

    /**
     * Maps a trial rankings response to its body.
     */
    static final class TrialRankingsMapper<T, R> implements e_2<k<List<RankingModel>>, List<? extends RankingModel>> {

        /**
         * Holds no state, so one instance serves every trial query.
         */
        public final static TrialRankingsMapper INSTANCE = new TrialRankingsMapper();

        @Override
        public List<RankingModel> a(k<List<RankingModel>> it) {
            i.b(it, "it");
            return it.d();
        }
    }
}
