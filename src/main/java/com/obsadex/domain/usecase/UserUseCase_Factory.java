package com.obsadex.domain.usecase;

import com.obsadex.user.UserDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Builds a new UserUseCase on every request. Each instance keeps its own subscriptions.
 */
public final class UserUseCase_Factory implements a.a.b_2<UserUseCase> {
  private javax.a.a_2<UserDataSource> userRepositoryProvider;

  private javax.a.a_2<ThreadExecutor> threadExecutorProvider;

  private javax.a.a_2<PostExecutionThread>
      postExecutionThreadProvider;

  /**
   * Static path that takes the three dependencies directly instead of asking the providers.
   */
  public static UserUseCase newUserUseCase(
      UserDataSource userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new UserUseCase(userRepository, threadExecutor, postExecutionThread);
  }

  public UserUseCase provideInstance() {
    return new UserUseCase(
        userRepositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
  }

  @Override
  public UserUseCase c() {
    return provideInstance();
  }
}
