package com.obsadex.data.repository.ranking.datasource;

import android.content.Context;

import a.a.b_2;

import javax.a.a_2;

/**
 * Creates a new RankingDataSourceFactory on each c() call from the context provider's current
 * value. Nothing is cached.
 */
public final class RankingDataSourceFactoryProvider implements b_2<RankingDataSourceFactory> {

    private final a_2<Context> contextProvider;

    public RankingDataSourceFactoryProvider(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RankingDataSourceFactoryProvider of(a_2<Context> contextProvider) {
        return new RankingDataSourceFactoryProvider(contextProvider);
    }

    @Override
    public RankingDataSourceFactory c() {
        return new RankingDataSourceFactory(contextProvider.c());
    }
}
