/*
 * Supplies MaintainMinerUseCase objects to dependency injection. The constructor keeps three
 * providers but does not read them. They are read only when get() runs provideInstance, which asks
 * each one once, in constructor order, and builds a new use case. newMaintainMinerUseCase does the
 * same from objects the caller passes in. No use case is held in this class between calls.
 */
package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Each call to get creates a separate MaintainMinerUseCase. Disposing one instance leaves the
 * subscriptions of the others running.
 */
public final class MaintainMinerUseCase_Factory implements dagger.internal.Factory<MaintainMinerUseCase> {
  /**
   * Kept as a provider rather than a resolved object, so each use case gets whatever the provider
   * returns at the moment it is built.
   */
  private final javax.inject.Provider<MiningDataSource>
      minerRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public MaintainMinerUseCase_Factory(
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
  public static MaintainMinerUseCase newMaintainMinerUseCase(
      MiningDataSource minerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new MaintainMinerUseCase(minerRepository, threadExecutor, postExecutionThread);
  }

  public MaintainMinerUseCase provideInstance() {
    return new MaintainMinerUseCase(
        minerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public MaintainMinerUseCase get() {
    return provideInstance();
  }
}
