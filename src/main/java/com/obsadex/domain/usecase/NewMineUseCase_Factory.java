package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Each call to c creates a separate NewMineUseCase. The providers are asked in constructor order.
 */
public final class NewMineUseCase_Factory implements a.a.b_2<NewMineUseCase> {
  private javax.a.a_2<MiningDataSource>
      minerRepositoryProvider;

  private javax.a.a_2<ThreadExecutor> threadExecutorProvider;

  private javax.a.a_2<PostExecutionThread>
      postExecutionThreadProvider;

  /**
   * Static path for callers that already hold all three dependencies.
   */
  public static NewMineUseCase newNewMineUseCase(
      MiningDataSource minerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new NewMineUseCase(minerRepository, threadExecutor, postExecutionThread);
  }

  public NewMineUseCase provideInstance() {
    return new NewMineUseCase(
        minerRepositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
  }

  @Override
  public NewMineUseCase c() {
    return provideInstance();
  }
}
