package com.obsadex.data.repository.mine;

import a.a.b_2;

import com.obsadex.data.repository.mine.datastore.MineDataStoreFactory;

import javax.a.a_2;

/**
 * Builds a new MineRepositoryImpl on every request and asks the provider for a factory each time,
 * so nothing is cached here.
 */
public final class MineRepositoryFactory
implements b_2<MineRepositoryImpl> {
    private final a_2<MineDataStoreFactory> factoryProvider;

    public MineRepositoryFactory(a_2<MineDataStoreFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static MineRepositoryFactory create(a_2<MineDataStoreFactory> factoryProvider) {
        return new MineRepositoryFactory(factoryProvider);
    }

    public MineRepositoryImpl newInstance() {
        return new MineRepositoryImpl(this.factoryProvider.c());
    }

    @Override
    public MineRepositoryImpl c() {
        return this.newInstance();
    }
}
