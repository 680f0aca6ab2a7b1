/*
 * Builds a MiningDataSource for Dagger by pulling a MineRepositoryImpl from the injected provider
 * and passing it through AppModule.provideMineDataRepository. The module returns it as the
 * interface type, and the result is null-checked before it is handed out.
 */
package com.obsadex.presentation.injection.module;

import com.obsadex.data.repository.mine.MineRepositoryImpl;
import com.obsadex.mining.MiningDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MineRepositoryFactory implements Factory<MiningDataSource> {

    private final AppModule module;
    /**
     * Consulted on every get call, so instance reuse is controlled by this provider.
     */
    private final Provider<MineRepositoryImpl> repositoryProvider;

    public MineRepositoryFactory(AppModule module, Provider<MineRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static MineRepositoryFactory create(AppModule module, Provider<MineRepositoryImpl> repositoryProvider) {
        return new MineRepositoryFactory(module, repositoryProvider);
    }

    @Override
    public MiningDataSource get() {
        return provideMineRepository();
    }

    public MiningDataSource provideMineRepository() {
        // checkNotNull turns a null module result into a NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(module.provideMineDataRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
