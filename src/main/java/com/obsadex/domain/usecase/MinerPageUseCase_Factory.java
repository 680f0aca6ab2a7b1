package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Returns a fresh MinerPageUseCase on every request, so disposing one leaves the page loads of the
 * others running.
 */
public final class MinerPageUseCase_Factory implements dagger.internal.Factory<MinerPageUseCase> {
  private final javax.inject.Provider<MiningDataSource>
      minerRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public MinerPageUseCase_Factory(
      javax.inject.Provider<MiningDataSource> minerRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.minerRepositoryProvider = minerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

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
        minerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public MinerPageUseCase get() {
    return provideInstance();
  }
}
