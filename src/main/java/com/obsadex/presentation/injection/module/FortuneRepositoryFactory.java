/*
 * Builds a FortuneDataSource for Dagger. A FortuneRepository from the injected provider goes
 * through AppModule.provideFortuneDataRepository, which returns it unchanged as the interface
 * type. A null result is rejected.
 */
package com.obsadex.presentation.injection.module;

import com.obsadex.data.repository.fortune.FortuneRepository;
import com.obsadex.fortune.FortuneDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FortuneRepositoryFactory implements Factory<FortuneDataSource> {

    private final AppModule module;
    /**
     * Read once per get call; the factory caches nothing, so repeat calls return whatever the
     * provider yields.
     */
    private final Provider<FortuneRepository> repositoryProvider;

    public FortuneRepositoryFactory(AppModule module, Provider<FortuneRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static FortuneRepositoryFactory create(AppModule module, Provider<FortuneRepository> repositoryProvider) {
        return new FortuneRepositoryFactory(module, repositoryProvider);
    }

    @Override
    public FortuneDataSource get() {
        return provideFortuneRepository();
    }

    public FortuneDataSource provideFortuneRepository() {
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.provideFortuneDataRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
