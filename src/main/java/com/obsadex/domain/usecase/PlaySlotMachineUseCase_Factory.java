/*
 * Creates PlaySlotMachineUseCase instances under the dagger.internal.Factory contract. get
 * forwards to provideInstance, which asks the SlotMachineDataSource, ThreadExecutor and
 * PostExecutionThread providers once each, in that order, and builds a fresh use case on every
 * call, so no instance is reused. newPlaySlotMachineUseCase takes dependencies that are already
 * resolved and skips the providers.
 */
package com.obsadex.domain.usecase;

import com.obsadex.slotmachine.SlotMachineDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

public final class PlaySlotMachineUseCase_Factory implements dagger.internal.Factory<PlaySlotMachineUseCase> {
  /**
   * The providers are stored rather than their values, so each get asks them again; whether the
   * same repository comes back depends on the provider.
   */
  private final javax.inject.Provider<SlotMachineDataSource>
      slotMachineRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public PlaySlotMachineUseCase_Factory(
      javax.inject.Provider<SlotMachineDataSource> slotMachineRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.slotMachineRepositoryProvider = slotMachineRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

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
