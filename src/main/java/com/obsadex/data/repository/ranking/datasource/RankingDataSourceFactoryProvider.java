package com.obsadex.data.repository.ranking.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new RankingDataSourceFactory on each get() call from the context provider's current
 * value. Nothing is cached.
 */
public final class RankingDataSourceFactoryProvider implements Factory<RankingDataSourceFactory> {

    private final Provider<Context> contextProvider;

    public RankingDataSourceFactoryProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RankingDataSourceFactoryProvider of(Provider<Context> contextProvider) {
        return new RankingDataSourceFactoryProvider(contextProvider);
    }

    @Override
    public RankingDataSourceFactory get() {
        return new RankingDataSourceFactory(contextProvider.get());
    }
}
