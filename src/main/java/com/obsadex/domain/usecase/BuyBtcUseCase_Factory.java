/*
 * Dagger factory for BuyBtcUseCase. It holds providers for the slot machine data source and both
 * thread dependencies, and on each get it builds a use case from fresh provider values. Being in
 * the same package lets it call the package-private constructor.
 */
package com.obsadex.domain.usecase;

import com.obsadex.slotmachine.SlotMachineDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Builds a new BuyBtcUseCase on every request. Each instance owns its own subscriptions, so
 * disposing one leaves the others running.
 */
public final class BuyBtcUseCase_Factory implements dagger.internal.Factory<BuyBtcUseCase> {
  /**
   * Read on every provideInstance call, not at construction, so the factory never holds a data
   * source of its own.
   */
  private final javax.inject.Provider<SlotMachineDataSource>
      slotMachineRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public BuyBtcUseCase_Factory(
      javax.inject.Provider<SlotMachineDataSource> slotMachineRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.slotMachineRepositoryProvider = slotMachineRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static builder for callers that already hold the slot machine data source and both thread
   * dependencies.
   */
  public static BuyBtcUseCase newBuyBtcUseCase(
      SlotMachineDataSource slotMachineRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Passes the arguments through in the constructor's order without any checks, bypassing the
    // providers.
    return new BuyBtcUseCase(slotMachineRepository, threadExecutor, postExecutionThread);
  }

  public BuyBtcUseCase provideInstance() {
    // The order must match the constructor: data source, thread executor, then post-execution
    // thread.
    return new BuyBtcUseCase(
        slotMachineRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public BuyBtcUseCase get() {
    // Delegates, so every get yields a newly built use case.
    return provideInstance();
  }
}
