package com.obsadex.domain.usecase;

import com.obsadex.request.RequestDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Returns a fresh SimpleStringUseCase per request. The providers are asked in constructor order:
 * repository, executor, post-execution thread.
 */
public final class SimpleStringUseCase_Factory implements dagger.internal.Factory<SimpleStringUseCase> {
  private final javax.inject.Provider<RequestDataSource>
      simpleRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public SimpleStringUseCase_Factory(
      javax.inject.Provider<RequestDataSource> simpleRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.simpleRepositoryProvider = simpleRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static path that builds from dependencies the caller supplies, bypassing the providers.
   */
  public static SimpleStringUseCase newSimpleStringUseCase(
      RequestDataSource simpleRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new SimpleStringUseCase(simpleRepository, threadExecutor, postExecutionThread);
  }

  public SimpleStringUseCase provideInstance() {
    return new SimpleStringUseCase(
        simpleRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public SimpleStringUseCase get() {
    return provideInstance();
  }
}
