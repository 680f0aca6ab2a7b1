package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Each request yields a separate MinerStatusUseCase with its own subscriptions. No instance is
 * cached.
 */
public final class MinerStatusUseCase_Factory implements a.a.b_2<MinerStatusUseCase> {
  private javax.a.a_2<MiningDataSource>
      minerRepositoryProvider;

  private javax.a.a_2<ThreadExecutor> threadExecutorProvider;

  private javax.a.a_2<PostExecutionThread>
      postExecutionThreadProvider;

  /**
   * Static builder for callers that already hold the mining data source and both thread
   * dependencies.
   */
  public static MinerStatusUseCase newMinerStatusUseCase(
      MiningDataSource minerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new MinerStatusUseCase(minerRepository, threadExecutor, postExecutionThread);
  }

  public MinerStatusUseCase provideInstance() {
    return new MinerStatusUseCase(
        minerRepositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
  }

  @Override
  public MinerStatusUseCase c() {
    return provideInstance();
  }
}
