package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.ranking.RankingDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new RankingByNameUseCase for every get(). The search name is not fixed here; it
 * arrives later through the params.
 */
public final class RankingByNameUseCaseFactory implements Factory<RankingByNameUseCase> {
  private final Provider<RankingDataSource> rankingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RankingByNameUseCaseFactory(Provider<RankingDataSource> rankingRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static construction for callers that already hold the ranking source and both executors,
   * without using the providers.
   */
  public static RankingByNameUseCase newInstance(RankingDataSource rankingRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new RankingByNameUseCase(rankingRepository, threadExecutor, postExecutionThread);
  }

  public RankingByNameUseCase createRankingByNameUseCase() {
    return new RankingByNameUseCase(rankingRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public RankingByNameUseCase get() {
    return createRankingByNameUseCase();
  }
}
