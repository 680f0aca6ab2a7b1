/*
 * Builds a RankingDataSource for Dagger. Each get takes a RankingRepositoryImpl from the injected
 * provider, passes it through AppModule.provideRankingDataRepository, which returns it unchanged
 * as the interface type, and null-checks the result.
 */
package com.obsadex.presentation.injection.module;

import com.obsadex.data.repository.ranking.RankingRepositoryImpl;
import com.obsadex.ranking.RankingDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankingRepositoryFactory implements Factory<RankingDataSource> {

    private final AppModule module;
    /**
     * Whether callers share one ranking repository depends on this provider, because it is asked
     * again on each get call.
     */
    private final Provider<RankingRepositoryImpl> repositoryProvider;

    public RankingRepositoryFactory(AppModule module, Provider<RankingRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static RankingRepositoryFactory create(AppModule module, Provider<RankingRepositoryImpl> repositoryProvider) {
        return new RankingRepositoryFactory(module, repositoryProvider);
    }

    @Override
    public RankingDataSource get() {
        return provideRankingRepository();
    }

    public RankingDataSource provideRankingRepository() {
        // A null module result is stopped here by a NullPointerException rather than returned.
        return Preconditions.checkNotNull(module.provideRankingDataRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
