package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Each call to get creates a separate MinerByIdUseCase. Disposing one instance leaves the
 * subscriptions of the others running.
 */
public final class MinerByIdUseCase_Factory implements dagger.internal.Factory<MinerByIdUseCase> {
  private final javax.inject.Provider<MiningDataSource>
      minerRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public MinerByIdUseCase_Factory(
      javax.inject.Provider<MiningDataSource> minerRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.minerRepositoryProvider = minerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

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
        minerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public MinerByIdUseCase get() {
    return provideInstance();
  }
}
