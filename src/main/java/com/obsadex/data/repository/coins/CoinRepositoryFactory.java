/*
 * Dagger factory that builds a new CoinRepositoryImpl on each get() call, pulling a
 * PurchaseRepositoryFactory from the injected provider every time, so no repository is cached
 * here.
 */
package com.obsadex.data.repository.coins;

import dagger.internal.Factory;

import com.obsadex.data.repository.coins.purchase.PurchaseRepositoryFactory;

import javax.inject.Provider;

public final class CoinRepositoryFactory
implements Factory<CoinRepositoryImpl> {
    private final Provider<PurchaseRepositoryFactory> factoryProvider;

    public CoinRepositoryFactory(Provider<PurchaseRepositoryFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static CoinRepositoryFactory create(Provider<PurchaseRepositoryFactory> factoryProvider) {
        return new CoinRepositoryFactory(factoryProvider);
    }

    /**
     * The provider is queried once per call, so whether repositories share one
     * PurchaseRepositoryFactory depends on how that provider is bound.
     */
    public CoinRepositoryImpl newInstance() {
        return new CoinRepositoryImpl(this.factoryProvider.get());
    }

    @Override
    public CoinRepositoryImpl get() {
        return this.newInstance();
    }
}
