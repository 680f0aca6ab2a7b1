package com.obsadex.data.repository.ads.store;

import android.content.Context;

public final class AdsDataStoreFactoryProvider implements a.a.b_2<AdsDataStoreFactory> {
    private final javax.a.a_2<Context> contextProvider;

    /**
     * Reads the context provider and builds a new factory on every call; nothing is cached.
     */
    public final AdsDataStoreFactory createFactory() {
        return new AdsDataStoreFactory(contextProvider.c());
    }

    public static AdsDataStoreFactoryProvider create(javax.a.a_2<Context> contextProvider) {
        return new AdsDataStoreFactoryProvider(contextProvider);
    }

    public AdsDataStoreFactoryProvider(javax.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AdsDataStoreFactory c() {
        return createFactory();
    }
}
