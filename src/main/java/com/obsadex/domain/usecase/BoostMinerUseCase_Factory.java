/*
 * Dagger factory for BoostMinerUseCase. It holds one Provider per constructor dependency, and on
 * each get it pulls a value from every provider and builds a new use case. Being in the same
 * package lets it call the package-private constructor that code elsewhere cannot reach.
 */
package com.obsadex.domain.usecase;

import com.obsadex.mining.MiningDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Returns a fresh BoostMinerUseCase on every request, so disposing one leaves the boosts of the
 * others running.
 */
public final class BoostMinerUseCase_Factory implements dagger.internal.Factory<BoostMinerUseCase> {
  /**
   * Queried on every get, not at construction, so whether the data source is shared between use
   * cases depends only on how this provider is bound.
   */
  private final javax.inject.Provider<MiningDataSource>
      minerRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public BoostMinerUseCase_Factory(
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
  public static BoostMinerUseCase newBoostMinerUseCase(
      MiningDataSource minerRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Bypasses the providers entirely, so it can be used without a Dagger graph. Arguments are
    // passed through in the constructor's order, unchecked.
    return new BoostMinerUseCase(minerRepository, threadExecutor, postExecutionThread);
  }

  public BoostMinerUseCase provideInstance() {
    // The order must match the constructor: data source, thread executor, then post-execution
    // thread.
    return new BoostMinerUseCase(
        minerRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public BoostMinerUseCase get() {
    // Delegates, so Dagger's get and direct callers of provideInstance both receive new, unshared
    // instances.
    return provideInstance();
  }
}
