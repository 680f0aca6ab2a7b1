package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Each request yields a separate MinerStatusUseCase with its own subscriptions. No instance is
 * cached.
 */
public final class MinerStatusUseCase_Factory implements dagger.internal.Factory<MinerStatusUseCase> {
  private final javax.inject.Provider<MiningDataSource>
      minerRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public MinerStatusUseCase_Factory(
      javax.inject.Provider<MiningDataSource> minerRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.minerRepositoryProvider = minerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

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
        minerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public MinerStatusUseCase get() {
    return provideInstance();
  }
}
