package com.obsadex.domain.usecase;

import com.obsadex.slotmachine.SlotMachineDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Creates a separate PlaySlotMachineUseCase for every request, so plays started through different
 * instances are disposed independently.
 */
public final class PlaySlotMachineUseCase_Factory implements a.a.b_2<PlaySlotMachineUseCase> {
  private javax.a.a_2<SlotMachineDataSource>
      slotMachineRepositoryProvider;

  private javax.a.a_2<ThreadExecutor> threadExecutorProvider;

  private javax.a.a_2<PostExecutionThread>
      postExecutionThreadProvider;

  /**
   * Static path that skips the providers when the caller already holds the dependencies.
   */
  public static PlaySlotMachineUseCase newPlaySlotMachineUseCase(
      SlotMachineDataSource slotMachineRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PlaySlotMachineUseCase(slotMachineRepository, threadExecutor, postExecutionThread);
  }

  public PlaySlotMachineUseCase provideInstance() {
    return new PlaySlotMachineUseCase(
        slotMachineRepositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
  }

  @Override
  public PlaySlotMachineUseCase c() {
    return provideInstance();
  }
}
