/*
 * Plugs RegisterPushTokenUseCase into dependency injection. The constructor only stores three
 * providers. get() calls provideInstance, which resolves each provider and passes the results to
 * the use case's package-private constructor, so every call yields a new object.
 * newRegisterPushTokenUseCase skips the providers when the caller already holds the dependencies.
 */
package com.obsadex.domain.usecase;

import com.obsadex.request.RequestDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Returns a fresh RegisterPushTokenUseCase per request. The providers are asked in constructor order:
 * repository, executor, post-execution thread.
 */
public final class RegisterPushTokenUseCase_Factory implements dagger.internal.Factory<RegisterPushTokenUseCase> {
  /**
   * Resolved on each provideInstance call and never in the constructor, so building this factory
   * does not yet fetch a request data source.
   */
  private final javax.inject.Provider<RequestDataSource>
      notificationRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public RegisterPushTokenUseCase_Factory(
      javax.inject.Provider<RequestDataSource> notificationRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static path that builds from dependencies the caller supplies, bypassing the providers.
   */
  public static RegisterPushTokenUseCase newRegisterPushTokenUseCase(
      RequestDataSource notificationRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RegisterPushTokenUseCase(notificationRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Each provider is asked exactly once per use case built.
   */
  public RegisterPushTokenUseCase provideInstance() {
    return new RegisterPushTokenUseCase(
        notificationRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * This is the Provider entry point; it adds nothing to provideInstance.
   */
  @Override
  public RegisterPushTokenUseCase get() {
    return provideInstance();
  }
}
