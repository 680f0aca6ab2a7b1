package com.obsadex.domain.usecase;

import com.obsadex.request.RequestDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Returns a fresh SimpleStringUseCase per request. The providers are asked in constructor order:
 * repository, executor, post-execution thread.
 */
public final class SimpleStringUseCase_Factory implements a.a.b_2<SimpleStringUseCase> {
  private javax.a.a_2<RequestDataSource>
      simpleRepositoryProvider;

  private javax.a.a_2<ThreadExecutor> threadExecutorProvider;

  private javax.a.a_2<PostExecutionThread>
      postExecutionThreadProvider;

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
        simpleRepositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
  }

  @Override
  public SimpleStringUseCase c() {
    return provideInstance();
  }
}
