/*
 * Builds GlobalRankingUseCase objects for dependency injection. The constructor keeps three
 * providers, and every get() goes through createGlobalRankingUseCase to read them. newInstance
 * builds a use case from objects the caller already holds. The use case is new on each call;
 * whether its dependencies are shared depends on what the providers return.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.ranking.RankingDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for GlobalRankingUseCase.
 */
public final class GlobalRankingUseCaseFactory implements Factory<GlobalRankingUseCase> {
  private final Provider<RankingDataSource> rankingRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GlobalRankingUseCaseFactory(Provider<RankingDataSource> rankingRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Bypasses the providers entirely; the arguments reach the use case constructor in the same
   * order.
   */
  public static GlobalRankingUseCase newInstance(RankingDataSource rankingRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GlobalRankingUseCase(rankingRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Each call asks all three providers once and returns a new instance, so nothing is shared
   * between callers.
   */
  public GlobalRankingUseCase createGlobalRankingUseCase() {
    return new GlobalRankingUseCase(rankingRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * This is the Provider entry point; it delegates so that both routes build the use case the same
   * way.
   */
  @Override
  public GlobalRankingUseCase get() {
    return createGlobalRankingUseCase();
  }
}
