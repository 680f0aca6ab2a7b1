/*
 * Creates DashboardUseCase objects for Dagger's Factory contract from three Providers set in the
 * constructor. get calls createDashboardUseCase, which asks each provider for a value on every
 * call and wraps the values in a new use case. The static newInstance instead takes a
 * UserDataSource and both executors that the caller already has.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.user.UserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardUseCaseFactory implements Factory<DashboardUseCase> {
  private final Provider<UserDataSource> dashboardRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DashboardUseCaseFactory(Provider<UserDataSource> dashboardRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static DashboardUseCase newInstance(UserDataSource dashboardRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new DashboardUseCase(dashboardRepository, threadExecutor, postExecutionThread);
  }

  public DashboardUseCase createDashboardUseCase() {
    // Argument order must match the constructor: the data source, then the thread executor, then
    // the post-execution thread.
    return new DashboardUseCase(dashboardRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public DashboardUseCase get() {
    return createDashboardUseCase();
  }
}
