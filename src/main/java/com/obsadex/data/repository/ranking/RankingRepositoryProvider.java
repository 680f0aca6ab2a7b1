package com.obsadex.data.repository.ranking;

import a.a.b_2;

import com.obsadex.data.repository.ranking.datasource.RankingDataSourceFactory;

import javax.a.a_2;

/**
 * Builds a new RankingRepositoryImpl on each c() call, reading the data source factory from its
 * provider at that moment. Instances are not reused.
 */
public final class RankingRepositoryProvider implements b_2<RankingRepositoryImpl> {

    private final a_2<RankingDataSourceFactory> dataSourceFactoryProvider;

    public RankingRepositoryProvider(a_2<RankingDataSourceFactory> dataSourceFactoryProvider) {
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }

    public static RankingRepositoryProvider of(a_2<RankingDataSourceFactory> dataSourceFactoryProvider) {
        return new RankingRepositoryProvider(dataSourceFactoryProvider);
    }

    @Override
    public RankingRepositoryImpl c() {
        return new RankingRepositoryImpl(dataSourceFactoryProvider.c());
    }
}
