/*
 * Dagger factory that builds a new MineRepositoryImpl on each get(), wiring in whatever
 * MineDataStoreFactory the injected provider supplies at that moment.
 */
package com.obsadex.data.repository.mine;

import dagger.internal.Factory;

import com.obsadex.data.repository.mine.datastore.MineDataStoreFactory;

import javax.inject.Provider;

public final class MineRepositoryFactory
implements Factory<MineRepositoryImpl> {
    private final Provider<MineDataStoreFactory> factoryProvider;

    public MineRepositoryFactory(Provider<MineDataStoreFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MineRepositoryFactory create(Provider<MineDataStoreFactory> factoryProvider) {
        return new MineRepositoryFactory(factoryProvider);
    }

    /**
     * get() delegates here, so both entry points yield a fresh repository and query the provider
     * again each time.
     */
    public MineRepositoryImpl newInstance() {
        return new MineRepositoryImpl(this.factoryProvider.get());
    }

    @Override
    public MineRepositoryImpl get() {
        return this.newInstance();
    }
}
