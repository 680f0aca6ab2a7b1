package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.user.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new DashboardUseCase on every get(). No instance is shared between callers.
 */
public final class DashboardUseCaseFactory implements Factory<DashboardUseCase> {
  private Provider<UserDataSource> dashboardRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Static construction without providers, for callers that already hold a user data source and
   * both executors.
   */
  public static DashboardUseCase newInstance(UserDataSource dashboardRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DashboardUseCase(dashboardRepository, threadExecutor, postExecutionThread);
  }

  public DashboardUseCase createDashboardUseCase() {
    return new DashboardUseCase(dashboardRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public DashboardUseCase get() {
    return createDashboardUseCase();
  }
}
