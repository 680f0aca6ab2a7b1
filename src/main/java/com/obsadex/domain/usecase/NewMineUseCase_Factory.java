/*
 * Builds NewMineUseCase objects for dependency injection through the dagger.internal.Factory
 * contract. get delegates to provideInstance, which pulls a MiningDataSource, ThreadExecutor and
 * PostExecutionThread from the stored javax.inject.Provider fields at call time. The static
 * newNewMineUseCase builds the same object from instances the caller already holds.
 */
package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Each call to get creates a separate NewMineUseCase. The providers are asked in constructor order.
 */
public final class NewMineUseCase_Factory implements dagger.internal.Factory<NewMineUseCase> {
  private final javax.inject.Provider<MiningDataSource>
      minerRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public NewMineUseCase_Factory(
      javax.inject.Provider<MiningDataSource> minerRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.minerRepositoryProvider = minerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Touches no provider; the three arguments go straight to the package-private constructor, which
   * this class can reach because it shares the package.
   */
  public static NewMineUseCase newNewMineUseCase(
      MiningDataSource minerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new NewMineUseCase(minerRepository, threadExecutor, postExecutionThread);
  }

  public NewMineUseCase provideInstance() {
    return new NewMineUseCase(
        minerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public NewMineUseCase get() {
    return provideInstance();
  }
}
