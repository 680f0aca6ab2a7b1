/*
 * Dagger factory that builds a new AdsDataStoreFactory from the provided Context on each get().
 * The static create() wraps a Context provider in a new instance of this factory.
 */
package com.obsadex.data.repository.ads.store;

import android.content.Context;

public final class AdsDataStoreFactoryProvider implements dagger.internal.Factory<AdsDataStoreFactory> {
    private final javax.inject.Provider<Context> contextProvider;

    public final AdsDataStoreFactory createFactory() {
        // The provider must supply a non-null Context, or the AdsDataStoreFactory constructor
        // throws.
        return new AdsDataStoreFactory(contextProvider.get());
    }

    public static AdsDataStoreFactoryProvider create(javax.inject.Provider<Context> contextProvider) {
        return new AdsDataStoreFactoryProvider(contextProvider);
    }

    public AdsDataStoreFactoryProvider(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AdsDataStoreFactory get() {
        return createFactory();
    }
}
