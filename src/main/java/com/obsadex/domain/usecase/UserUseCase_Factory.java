/*
 * Provides UserUseCase instances under the dagger.internal.Factory contract. get delegates to
 * provideInstance, which asks the UserDataSource, ThreadExecutor and PostExecutionThread
 * providers, in that order, and returns a fresh use case on each call. newUserUseCase builds one
 * from instances the caller supplies, with no provider involved.
 */
package com.obsadex.domain.usecase;

import com.obsadex.user.UserDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

public final class UserUseCase_Factory implements dagger.internal.Factory<UserUseCase> {
  private final javax.inject.Provider<UserDataSource> userRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public UserUseCase_Factory(
      javax.inject.Provider<UserDataSource> userRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static UserUseCase newUserUseCase(
      UserDataSource userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UserUseCase(userRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Nothing is cached: two get calls give two use cases, each with its own CompositeDisposable for
   * dispose.
   */
  public UserUseCase provideInstance() {
    return new UserUseCase(
        userRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public UserUseCase get() {
    return provideInstance();
  }
}
