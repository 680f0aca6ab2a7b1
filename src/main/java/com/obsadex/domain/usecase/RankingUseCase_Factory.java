package com.obsadex.domain.usecase;

import com.obsadex.ranking.RankingDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Builds a new RankingUseCase on every request. Nothing is cached, so each instance gets its own
 * subscriptions.
 */
public final class RankingUseCase_Factory implements a.a.b_2<RankingUseCase> {
  private javax.a.a_2<RankingDataSource>
      rankingRepositoryProvider;

  private javax.a.a_2<ThreadExecutor> threadExecutorProvider;

  private javax.a.a_2<PostExecutionThread>
      postExecutionThreadProvider;

  /**
   * Static path for callers that already hold all three dependencies, which skips the providers.
   */
  public static RankingUseCase newRankingUseCase(
      RankingDataSource rankingRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RankingUseCase(rankingRepository, threadExecutor, postExecutionThread);
  }

  public RankingUseCase provideInstance() {
    return new RankingUseCase(
        rankingRepositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
  }

  @Override
  public RankingUseCase c() {
    return provideInstance();
  }
}
