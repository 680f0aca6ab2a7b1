package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Returns a fresh MinerPageUseCase on every request, so disposing one leaves the page loads of the
 * others running.
 */
public final class MinerPageUseCase_Factory implements a.a.b_2<MinerPageUseCase> {
  private javax.a.a_2<MiningDataSource>
      minerRepositoryProvider;

  private javax.a.a_2<ThreadExecutor> threadExecutorProvider;

  private javax.a.a_2<PostExecutionThread>
      postExecutionThreadProvider;

  /**
   * Builds directly from dependencies the caller supplies.
   */
  public static MinerPageUseCase newMinerPageUseCase(
      MiningDataSource minerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new MinerPageUseCase(minerRepository, threadExecutor, postExecutionThread);
  }

  public MinerPageUseCase provideInstance() {
    return new MinerPageUseCase(
        minerRepositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
  }

  @Override
  public MinerPageUseCase c() {
    return provideInstance();
  }
}
