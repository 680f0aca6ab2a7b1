package com.obsadex.data.repository.coins.purchase;

import android.content.Context;

import a.a.b_2;

import javax.a.a_2;

/**
 * Reads a context from its provider on each c() call and builds a fresh factory from it. Nothing
 * is cached.
 */
public final class PurchaseRepositoryFactoryProvider implements b_2<PurchaseRepositoryFactory> {

    private final a_2<Context> contextProvider;

    public PurchaseRepositoryFactoryProvider(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PurchaseRepositoryFactoryProvider of(a_2<Context> contextProvider) {
        return new PurchaseRepositoryFactoryProvider(contextProvider);
    }

    @Override
    public PurchaseRepositoryFactory c() {
        return new PurchaseRepositoryFactory(contextProvider.c());
    }
}
