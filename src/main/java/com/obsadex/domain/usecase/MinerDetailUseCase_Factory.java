package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Creates a new MinerDetailUseCase for every request. The providers are asked once per instance,
 * in constructor order.
 */
public final class MinerDetailUseCase_Factory implements a.a.b_2<MinerDetailUseCase> {
  private javax.a.a_2<MiningDataSource>
      minerRepositoryProvider;

  private javax.a.a_2<ThreadExecutor> threadExecutorProvider;

  private javax.a.a_2<PostExecutionThread>
      postExecutionThreadProvider;

  /**
   * Static path that skips the providers when the dependencies are already at hand.
   */
  public static MinerDetailUseCase newMinerDetailUseCase(
      MiningDataSource minerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new MinerDetailUseCase(minerRepository, threadExecutor, postExecutionThread);
  }

  public MinerDetailUseCase provideInstance() {
    return new MinerDetailUseCase(
        minerRepositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
  }

  @Override
  public MinerDetailUseCase c() {
    return provideInstance();
  }
}
