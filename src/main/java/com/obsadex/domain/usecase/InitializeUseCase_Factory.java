package com.obsadex.domain.usecase;

import com.obsadex.slotmachine.SlotMachineDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Builds a new InitializeUseCase on every request. Each instance owns its own subscriptions, so
 * disposing one leaves the others running.
 */
public final class InitializeUseCase_Factory implements a.a.b_2<InitializeUseCase> {
  private javax.a.a_2<SlotMachineDataSource>
      slotMachineRepositoryProvider;

  private javax.a.a_2<ThreadExecutor> threadExecutorProvider;

  private javax.a.a_2<PostExecutionThread>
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
        slotMachineRepositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
  }

  @Override
  public InitializeUseCase c() {
    return provideInstance();
  }
}
