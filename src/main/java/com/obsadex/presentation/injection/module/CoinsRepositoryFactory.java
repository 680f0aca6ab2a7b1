/*
 * Builds a PurchaseDataSource for Dagger. Each get takes a CoinRepositoryImpl from the injected
 * provider, passes it through AppModule.provideCoinsDataRepository and null-checks the result.
 * Code that depends on PurchaseDataSource therefore receives the coin repository.
 */
package com.obsadex.presentation.injection.module;

import com.obsadex.data.repository.coins.CoinRepositoryImpl;
import com.obsadex.purchase.PurchaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoinsRepositoryFactory implements Factory<PurchaseDataSource> {

    private final AppModule module;
    /**
     * Asked for a new value on every get call; sharing or scoping depends on how this provider was
     * built.
     */
    private final Provider<CoinRepositoryImpl> repositoryProvider;

    public CoinsRepositoryFactory(AppModule module, Provider<CoinRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static CoinsRepositoryFactory create(AppModule module, Provider<CoinRepositoryImpl> repositoryProvider) {
        return new CoinsRepositoryFactory(module, repositoryProvider);
    }

    @Override
    public PurchaseDataSource get() {
        return provideCoinsRepository();
    }

    public PurchaseDataSource provideCoinsRepository() {
        // A NullPointerException with this message replaces a null module result.
        return Preconditions.checkNotNull(module.provideCoinsDataRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
