/*
 * Produces FortuneUseCase objects for Dagger, keeping one Provider each for the data source, the
 * thread executor and the post-execution thread. Each get goes through createFortuneUseCase, which
 * calls all three providers and constructs a new use case. newInstance offers the same
 * construction from plain arguments.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.fortune.FortuneDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FortuneUseCaseFactory implements Factory<FortuneUseCase> {
  private final Provider<FortuneDataSource> fortuneRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FortuneUseCaseFactory(Provider<FortuneDataSource> fortuneRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.fortuneRepositoryProvider = fortuneRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static FortuneUseCase newInstance(FortuneDataSource fortuneRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new FortuneUseCase(fortuneRepository, threadExecutor, postExecutionThread);
  }

  public FortuneUseCase createFortuneUseCase() {
    // Whether the providers hand back shared or new objects is up to them; this method itself
    // keeps nothing between calls.
    return new FortuneUseCase(fortuneRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public FortuneUseCase get() {
    return createFortuneUseCase();
  }
}
