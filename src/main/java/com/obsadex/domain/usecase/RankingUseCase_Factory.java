/*
 * Builds RankingUseCase objects through the dagger.internal.Factory interface. get hands off to
 * provideInstance, which asks the RankingDataSource, ThreadExecutor and PostExecutionThread
 * providers, in that order, for their current values and constructs a fresh use case.
 * newRankingUseCase does the same from its arguments without using any provider.
 */
package com.obsadex.domain.usecase;

import com.obsadex.ranking.RankingDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

public final class RankingUseCase_Factory implements dagger.internal.Factory<RankingUseCase> {
  private final javax.inject.Provider<RankingDataSource>
      rankingRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public RankingUseCase_Factory(
      javax.inject.Provider<RankingDataSource> rankingRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.rankingRepositoryProvider = rankingRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static RankingUseCase newRankingUseCase(
      RankingDataSource rankingRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RankingUseCase(rankingRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Each new RankingUseCase has its own subscription set, so disposing one does not cancel the
   * requests of another.
   */
  public RankingUseCase provideInstance() {
    return new RankingUseCase(
        rankingRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public RankingUseCase get() {
    return provideInstance();
  }
}
