package com.obsadex.data.repository.ranking;

import dagger.internal.Factory;

import com.obsadex.data.repository.ranking.datasource.RankingDataSourceFactory;

import javax.inject.Provider;

/**
 * Builds a new RankingRepositoryImpl on each get() call, reading the data source factory from its
 * provider at that moment. Instances are not reused.
 */
public final class RankingRepositoryProvider implements Factory<RankingRepositoryImpl> {

    private final Provider<RankingDataSourceFactory> dataSourceFactoryProvider;

    public RankingRepositoryProvider(Provider<RankingDataSourceFactory> dataSourceFactoryProvider) {
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }

    public static RankingRepositoryProvider of(Provider<RankingDataSourceFactory> dataSourceFactoryProvider) {
        return new RankingRepositoryProvider(dataSourceFactoryProvider);
    }

    @Override
    public RankingRepositoryImpl get() {
        return new RankingRepositoryImpl(dataSourceFactoryProvider.get());
    }
}
