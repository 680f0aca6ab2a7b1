/*
 * Dagger factory that builds a new AdsRepositoryImpl on each get(), taking its AdsDataStoreFactory
 * from the injected provider each time. The static create() wraps a provider in a new instance of
 * this factory.
 */
package com.obsadex.data.repository.ads;

import com.obsadex.data.repository.ads.store.AdsDataStoreFactory;

public final class AdsRepositoryFactory implements dagger.internal.Factory<AdsRepositoryImpl> {
    private final javax.inject.Provider<AdsDataStoreFactory> providerOfDataStoreFactory;

    public AdsRepositoryFactory(javax.inject.Provider<AdsDataStoreFactory> providerOfDataStoreFactory) {
        this.providerOfDataStoreFactory = providerOfDataStoreFactory;
    }

    public final AdsRepositoryImpl createRepository() {
        // Whether the provider returns a new or a shared data store factory is up to the provider.
        return new AdsRepositoryImpl(this.providerOfDataStoreFactory.get());
    }

    public static AdsRepositoryFactory create(javax.inject.Provider<AdsDataStoreFactory> providerOfDataStoreFactory) {
        return new AdsRepositoryFactory(providerOfDataStoreFactory);
    }

    @Override
    public AdsRepositoryImpl get() {
        return createRepository();
    }
}
