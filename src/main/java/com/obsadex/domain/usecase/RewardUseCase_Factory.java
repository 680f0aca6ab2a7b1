package com.obsadex.domain.usecase;

import com.obsadex.fortune.FortuneDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Returns a new RewardUseCase on every request. Each provider is asked once per instance, in
 * constructor order.
 */
public final class RewardUseCase_Factory implements a.a.b_2<RewardUseCase> {
  private javax.a.a_2<FortuneDataSource>
      rewardRepositoryProvider;

  private javax.a.a_2<ThreadExecutor> threadExecutorProvider;

  private javax.a.a_2<PostExecutionThread>
      postExecutionThreadProvider;

  /**
   * Static builder for callers that already hold the three dependencies.
   */
  public static RewardUseCase newRewardUseCase(
      FortuneDataSource rewardRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RewardUseCase(rewardRepository, threadExecutor, postExecutionThread);
  }

  public RewardUseCase provideInstance() {
    return new RewardUseCase(
        rewardRepositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
  }

  @Override
  public RewardUseCase c() {
    return provideInstance();
  }
}
