/*
 * Builds an AdsDataSource for Dagger. On each get, the injected provider yields an
 * AdsRepositoryImpl, AppModule.provideAdsDataRepository returns it unchanged as the interface
 * type, and a null result is rejected.
 */
package com.obsadex.presentation.injection.module;

import com.obsadex.data.repository.ads.AdsRepositoryImpl;
import com.obsadex.ads.AdsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsRepositoryFactory implements Factory<AdsDataSource> {

    private final AppModule module;
    /**
     * Queried once per get call, so whether callers share one repository or get fresh ones is
     * decided by this provider, not by the factory.
     */
    private final Provider<AdsRepositoryImpl> repositoryProvider;

    public AdsRepositoryFactory(AppModule module, Provider<AdsRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static AdsRepositoryFactory create(AppModule module, Provider<AdsRepositoryImpl> repositoryProvider) {
        return new AdsRepositoryFactory(module, repositoryProvider);
    }

    @Override
    public AdsDataSource get() {
        return provideAdsRepository();
    }

    public AdsDataSource provideAdsRepository() {
        // A null from the module raises a NullPointerException with the message below instead of
        // returning null.
        return Preconditions.checkNotNull(module.provideAdsDataRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
