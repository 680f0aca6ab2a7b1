/*
 * Constructs TokenUseCase for injection through dagger.internal.Factory. get calls
 * provideInstance, which asks the UserDataSource, ThreadExecutor and PostExecutionThread providers
 * in constructor order. newTokenUseCase skips the providers and passes resolved dependencies
 * straight to the package-private constructor.
 */
package com.obsadex.domain.usecase;

import com.obsadex.user.UserDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Returns a new TokenUseCase per request. Nothing is cached between calls to get.
 */
public final class TokenUseCase_Factory implements dagger.internal.Factory<TokenUseCase> {
  /**
   * The same UserDataSource type also feeds UserUseCase_Factory; whether both receive one shared
   * instance depends on the provider bound here.
   */
  private final javax.inject.Provider<UserDataSource>
      userRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public TokenUseCase_Factory(
      javax.inject.Provider<UserDataSource> userRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static TokenUseCase newTokenUseCase(
      UserDataSource userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new TokenUseCase(userRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Any exception a provider throws propagates out of get, and no use case is created.
   */
  public TokenUseCase provideInstance() {
    return new TokenUseCase(
        userRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public TokenUseCase get() {
    return provideInstance();
  }
}
