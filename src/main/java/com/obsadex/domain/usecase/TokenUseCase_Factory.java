package com.obsadex.domain.usecase;

import com.obsadex.user.UserDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Returns a new TokenUseCase per request. Nothing is cached between calls to c.
 */
public final class TokenUseCase_Factory implements a.a.b_2<TokenUseCase> {
  private javax.a.a_2<UserDataSource>
      userRepositoryProvider;

  private javax.a.a_2<ThreadExecutor> threadExecutorProvider;

  private javax.a.a_2<PostExecutionThread>
      postExecutionThreadProvider;

  /**
   * Static builder that bypasses the providers when the caller holds the dependencies.
   */
  public static TokenUseCase newTokenUseCase(
      UserDataSource userRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new TokenUseCase(userRepository, threadExecutor, postExecutionThread);
  }

  public TokenUseCase provideInstance() {
    return new TokenUseCase(
        userRepositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
  }

  @Override
  public TokenUseCase c() {
    return provideInstance();
  }
}
