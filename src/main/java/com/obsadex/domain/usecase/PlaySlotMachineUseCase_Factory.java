package com.obsadex.domain.usecase;

import com.obsadex.slotmachine.SlotMachineDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Creates a separate PlaySlotMachineUseCase for every request, so plays started through different
 * instances are disposed independently.
 */
public final class PlaySlotMachineUseCase_Factory implements dagger.internal.Factory<PlaySlotMachineUseCase> {
  private javax.inject.Provider<SlotMachineDataSource>
      slotMachineRepositoryProvider;

  private javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private javax.inject.Provider<PostExecutionThread>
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
        slotMachineRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public PlaySlotMachineUseCase get() {
    return provideInstance();
  }
}
