package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Each call to c creates a separate MinerByIdUseCase. Disposing one instance leaves the
 * subscriptions of the others running.
 */
public final class MinerByIdUseCase_Factory implements a.a.b_2<MinerByIdUseCase> {
  private javax.a.a_2<MiningDataSource>
      minerRepositoryProvider;

  private javax.a.a_2<ThreadExecutor> threadExecutorProvider;

  private javax.a.a_2<PostExecutionThread>
      postExecutionThreadProvider;

  /**
   * Builds directly from dependencies the caller supplies, without going through the providers.
   */
  public static MinerByIdUseCase newMinerByIdUseCase(
      MiningDataSource minerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new MinerByIdUseCase(minerRepository, threadExecutor, postExecutionThread);
  }

  public MinerByIdUseCase provideInstance() {
    return new MinerByIdUseCase(
        minerRepositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
  }

  @Override
  public MinerByIdUseCase c() {
    return provideInstance();
  }
}
