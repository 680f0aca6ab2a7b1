/*
 * Creates MineUseCase objects for Dagger from Providers of the mining data source and both
 * executors, stored once in the constructor. get goes through createMineUseCase, which asks every
 * provider for a value and builds a new use case per call. newInstance builds one from values
 * passed in.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.mining.MiningDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineUseCaseFactory implements Factory<MineUseCase> {
  private final Provider<MiningDataSource> mineRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MineUseCaseFactory(Provider<MiningDataSource> mineRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.mineRepositoryProvider = mineRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static MineUseCase newInstance(MiningDataSource mineRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new MineUseCase(mineRepository, threadExecutor, postExecutionThread);
  }

  public MineUseCase createMineUseCase() {
    return new MineUseCase(mineRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public MineUseCase get() {
    // Returns a new object on each call, so callers that need one shared use case must keep it
    // themselves.
    return createMineUseCase();
  }
}
