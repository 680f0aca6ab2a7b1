package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Creates a new MinerDetailUseCase for every request. The providers are asked once per instance,
 * in constructor order.
 */
public final class MinerDetailUseCase_Factory implements dagger.internal.Factory<MinerDetailUseCase> {
  private final javax.inject.Provider<MiningDataSource>
      minerRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public MinerDetailUseCase_Factory(
      javax.inject.Provider<MiningDataSource> minerRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.minerRepositoryProvider = minerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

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
        minerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public MinerDetailUseCase get() {
    return provideInstance();
  }
}
