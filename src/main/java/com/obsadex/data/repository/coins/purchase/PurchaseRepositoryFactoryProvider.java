package com.obsadex.data.repository.coins.purchase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Reads a context from its provider on each get() call and builds a fresh factory from it. Nothing
 * is cached.
 */
public final class PurchaseRepositoryFactoryProvider implements Factory<PurchaseRepositoryFactory> {

    private final Provider<Context> contextProvider;

    public PurchaseRepositoryFactoryProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PurchaseRepositoryFactoryProvider of(Provider<Context> contextProvider) {
        return new PurchaseRepositoryFactoryProvider(contextProvider);
    }

    @Override
    public PurchaseRepositoryFactory get() {
        return new PurchaseRepositoryFactory(contextProvider.get());
    }
}
