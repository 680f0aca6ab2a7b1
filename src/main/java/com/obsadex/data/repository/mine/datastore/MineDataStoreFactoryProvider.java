package com.obsadex.data.repository.mine.datastore;

import a.a.b_2;

import android.content.Context;

import javax.a.a_2;

/**
 * Creates a new MineDataStoreFactory per request. It reads the context from the provider at that
 * moment rather than at construction.
 */
public final class MineDataStoreFactoryProvider
implements b_2<MineDataStoreFactory> {
    private final a_2<Context> contextProvider;

    public MineDataStoreFactoryProvider(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MineDataStoreFactoryProvider create(a_2<Context> contextProvider) {
        return new MineDataStoreFactoryProvider(contextProvider);
    }

    public MineDataStoreFactory newInstance() {
        return new MineDataStoreFactory(this.contextProvider.c());
    }

    @Override
    public MineDataStoreFactory c() {
        return this.newInstance();
    }
}
