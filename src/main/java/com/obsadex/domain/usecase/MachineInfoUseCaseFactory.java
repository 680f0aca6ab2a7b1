/*
 * Supplies MachineInfoUseCase objects through Dagger's Factory, holding Providers for the slot
 * machine data source and both executors. A call to get routes to createMachineInfoUseCase, which
 * pulls one value from each provider and builds a new use case on each call. newInstance builds
 * the same use case from arguments the caller already has.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.slotmachine.SlotMachineDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineInfoUseCaseFactory implements Factory<MachineInfoUseCase> {
  private final Provider<SlotMachineDataSource> machineInfoRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MachineInfoUseCaseFactory(Provider<SlotMachineDataSource> machineInfoRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.machineInfoRepositoryProvider = machineInfoRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Lets callers outside the package build the use case, since its constructor is package-private.
   */
  public static MachineInfoUseCase newInstance(SlotMachineDataSource machineInfoRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new MachineInfoUseCase(machineInfoRepository, threadExecutor, postExecutionThread);
  }

  public MachineInfoUseCase createMachineInfoUseCase() {
    return new MachineInfoUseCase(machineInfoRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public MachineInfoUseCase get() {
    return createMachineInfoUseCase();
  }
}
