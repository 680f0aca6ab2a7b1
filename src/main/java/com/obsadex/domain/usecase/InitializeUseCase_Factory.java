package com.obsadex.domain.usecase;

import com.obsadex.slotmachine.SlotMachineDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Builds a new InitializeUseCase on every request. Each instance owns its own subscriptions, so
 * disposing one leaves the others running.
 */
public final class InitializeUseCase_Factory implements dagger.internal.Factory<InitializeUseCase> {
  private javax.inject.Provider<SlotMachineDataSource>
      slotMachineRepositoryProvider;

  private javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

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
