/*
 * Creates RewardUseCase objects as a dagger.internal.Factory. get routes through provideInstance,
 * which draws a FortuneDataSource, ThreadExecutor and PostExecutionThread from its providers in
 * constructor order and builds a new use case on every call. newRewardUseCase builds one directly
 * from the instances it is given.
 */
package com.obsadex.domain.usecase;

import com.obsadex.fortune.FortuneDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

public final class RewardUseCase_Factory implements dagger.internal.Factory<RewardUseCase> {
  /**
   * Kept as a provider, so resolution happens on each call rather than once here.
   */
  private final javax.inject.Provider<FortuneDataSource>
      rewardRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public RewardUseCase_Factory(
      javax.inject.Provider<FortuneDataSource> rewardRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static RewardUseCase newRewardUseCase(
      FortuneDataSource rewardRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RewardUseCase(rewardRepository, threadExecutor, postExecutionThread);
  }

  /**
   * Each result owns a separate CompositeDisposable, so calling dispose on one RewardUseCase
   * leaves the subscriptions of the others running.
   */
  public RewardUseCase provideInstance() {
    return new RewardUseCase(
        rewardRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public RewardUseCase get() {
    return provideInstance();
  }
}
