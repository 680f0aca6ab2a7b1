/*
 * Dagger factory producing a new MineDataStoreFactory on each get(), reading the Context from the
 * injected provider at call time; the built factory then swaps it for the application context.
 */
package com.obsadex.data.repository.mine.datastore;

import dagger.internal.Factory;

import android.content.Context;

import javax.inject.Provider;

public final class MineDataStoreFactoryProvider
implements Factory<MineDataStoreFactory> {
    private final Provider<Context> contextProvider;

    public MineDataStoreFactoryProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MineDataStoreFactoryProvider create(Provider<Context> contextProvider) {
        return new MineDataStoreFactoryProvider(contextProvider);
    }

    /**
     * Each call reads the provider again, so two calls give two separate factories.
     */
    public MineDataStoreFactory newInstance() {
        return new MineDataStoreFactory(this.contextProvider.get());
    }

    @Override
    public MineDataStoreFactory get() {
        return this.newInstance();
    }
}
