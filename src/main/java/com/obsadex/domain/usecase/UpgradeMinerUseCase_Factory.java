/*
 * Wires UpgradeMinerUseCase into dependency injection. The constructor stores three providers and
 * leaves them untouched until get(), which calls provideInstance to resolve them and build a new
 * use case. newUpgradeMinerUseCase builds one from objects the caller passes. No use case is held
 * here, so nothing is kept between calls except the providers.
 */
package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Creates a new UpgradeMinerUseCase for every request. The providers are asked once per instance,
 * in constructor order.
 */
public final class UpgradeMinerUseCase_Factory implements dagger.internal.Factory<UpgradeMinerUseCase> {
  /**
   * Not resolved in the constructor, so creating the factory creates no mining data source.
   */
  private final javax.inject.Provider<MiningDataSource>
      minerRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public UpgradeMinerUseCase_Factory(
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
  public static UpgradeMinerUseCase newUpgradeMinerUseCase(
      MiningDataSource minerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UpgradeMinerUseCase(minerRepository, threadExecutor, postExecutionThread);
  }

  public UpgradeMinerUseCase provideInstance() {
    return new UpgradeMinerUseCase(
        minerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * This is the Provider entry point, with the same result as provideInstance().
   */
  @Override
  public UpgradeMinerUseCase get() {
    return provideInstance();
  }
}
