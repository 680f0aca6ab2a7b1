package com.obsadex.data.repository.ads;

import com.obsadex.data.repository.ads.store.AdsDataStoreFactory;

public final class AdsRepositoryFactory implements a.a.b_2<AdsRepositoryImpl> {
    private final javax.a.a_2<AdsDataStoreFactory> providerOfDataStoreFactory;

    public AdsRepositoryFactory(javax.a.a_2<AdsDataStoreFactory> providerOfDataStoreFactory) {
        this.providerOfDataStoreFactory = providerOfDataStoreFactory;
    }

    /**
     * Reads the provider on every call and returns a new repository; no instance is cached.
     */
    public final AdsRepositoryImpl createRepository() {
        AdsDataStoreFactory dataStoreFactory = (AdsDataStoreFactory) this.providerOfDataStoreFactory.c();
        return new AdsRepositoryImpl(dataStoreFactory);
    }

    public static AdsRepositoryFactory create(javax.a.a_2<AdsDataStoreFactory> providerOfDataStoreFactory) {
        return new AdsRepositoryFactory(providerOfDataStoreFactory);
    }

    @Override
    public AdsRepositoryImpl c() {
        return createRepository();
    }
}
