package com.obsadex.domain.usecase;

import com.obsadex.slotmachine.SlotMachineDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Builds a new InitializeUseCase on every request. Each instance owns its own subscriptions, so
 * disposing one leaves the others running.
 */
public final class InitializeUseCase_Factory implements dagger.internal.Factory<InitializeUseCase> {
  private final javax.inject.Provider<SlotMachineDataSource>
      slotMachineRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public InitializeUseCase_Factory(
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
  public static InitializeUseCase newInitializeUseCase(
      SlotMachineDataSource slotMachineRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new InitializeUseCase(slotMachineRepository, threadExecutor, postExecutionThread);
  }

  public InitializeUseCase provideInstance() {
    return new InitializeUseCase(
        slotMachineRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public InitializeUseCase get() {
    return provideInstance();
  }
}
