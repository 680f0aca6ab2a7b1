package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.ranking.RankingDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for RankingUseCase2. The factory name drops the 2, but it only ever builds
 * RankingUseCase2.
 */
public final class RankingUseCaseFactory implements Factory<RankingUseCase2> {
  private final Provider<RankingDataSource> rankingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RankingUseCaseFactory(Provider<RankingDataSource> rankingRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static RankingUseCase2 newInstance(RankingDataSource rankingRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new RankingUseCase2(rankingRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Each call asks all three providers once and returns a new instance, so nothing is shared
   * between callers.
   */
  public RankingUseCase2 createRankingUseCase() {
    return new RankingUseCase2(rankingRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public RankingUseCase2 get() {
    return createRankingUseCase();
  }
}
