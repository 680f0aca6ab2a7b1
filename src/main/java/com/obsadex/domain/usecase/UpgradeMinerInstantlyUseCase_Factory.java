/*
 * Provides UpgradeMinerInstantlyUseCase objects to dependency injection. The constructor stores
 * three providers. get() runs provideInstance, which reads each provider once, in constructor
 * order, and passes the results to the use case's package-private constructor. The static
 * newUpgradeMinerInstantlyUseCase does the same with objects the caller supplies, so both routes
 * wire the use case identically.
 */
package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Each request yields a separate UpgradeMinerInstantlyUseCase with its own subscriptions. No instance is
 * cached.
 */
public final class UpgradeMinerInstantlyUseCase_Factory implements dagger.internal.Factory<UpgradeMinerInstantlyUseCase> {
  /**
   * Held unresolved: the mining data source is fetched only when a use case is built. Whether it
   * is the same object each time depends on the provider.
   */
  private final javax.inject.Provider<MiningDataSource>
      minerRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public UpgradeMinerInstantlyUseCase_Factory(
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
  public static UpgradeMinerInstantlyUseCase newUpgradeMinerInstantlyUseCase(
      MiningDataSource minerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UpgradeMinerInstantlyUseCase(minerRepository, threadExecutor, postExecutionThread);
  }

  public UpgradeMinerInstantlyUseCase provideInstance() {
    return new UpgradeMinerInstantlyUseCase(
        minerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public UpgradeMinerInstantlyUseCase get() {
    return provideInstance();
  }
}
