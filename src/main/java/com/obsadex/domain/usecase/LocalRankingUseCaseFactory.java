/*
 * Builds LocalRankingUseCase objects for dependency injection. The constructor keeps three
 * providers, and get() delegates to createLocalRankingUseCase. That method reads each provider
 * once, in constructor order, and passes the results to the package-private constructor.
 * newInstance is the static route for callers that already hold the dependencies.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.ranking.RankingDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new LocalRankingUseCase for every get(). The country code is not fixed here; it
 * arrives later through the params.
 */
public final class LocalRankingUseCaseFactory implements Factory<LocalRankingUseCase> {
  /**
   * Providers are stored here, not resolved, so dependencies are fetched anew on each get().
   * Whether that yields the same object each time is up to the provider.
   */
  private final Provider<RankingDataSource> rankingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LocalRankingUseCaseFactory(Provider<RankingDataSource> rankingRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static construction for callers that already hold the ranking source and both executors,
   * without using the providers.
   */
  public static LocalRankingUseCase newInstance(RankingDataSource rankingRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new LocalRankingUseCase(rankingRepository, threadExecutor, postExecutionThread);
  }

  public LocalRankingUseCase createLocalRankingUseCase() {
    return new LocalRankingUseCase(rankingRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Gives the same result as calling createLocalRankingUseCase directly.
   */
  @Override
  public LocalRankingUseCase get() {
    return createLocalRankingUseCase();
  }
}
