package com.obsadex.data.repository.coins;

import a.a.b_2;

import com.obsadex.data.repository.coins.purchase.PurchaseRepositoryFactory;

import javax.a.a_2;

/**
 * Each request makes a new CoinRepositoryImpl and pulls a PurchaseRepositoryFactory from the
 * provider at that moment. Instances are never cached or shared.
 */
public final class CoinRepositoryFactory
implements b_2<CoinRepositoryImpl> {
    private final a_2<PurchaseRepositoryFactory> factoryProvider;

    public CoinRepositoryFactory(a_2<PurchaseRepositoryFactory> factoryProvider) {
        this.factoryProvider = factoryProvider;
    }

    public static CoinRepositoryFactory create(a_2<PurchaseRepositoryFactory> factoryProvider) {
        return new CoinRepositoryFactory(factoryProvider);
    }

    public CoinRepositoryImpl newInstance() {
        return new CoinRepositoryImpl(this.factoryProvider.c());
    }

    @Override
    public CoinRepositoryImpl c() {
        return this.newInstance();
    }
}
