/*
 * Builds AdsUseCase objects through Dagger's Factory contract from three javax.inject Providers
 * held in fields. Calls to get route through createAdsUseCase, which pulls a value from each
 * provider on every call and builds a new use case. newInstance builds one directly from arguments
 * the caller has already resolved.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.ads.AdsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsUseCaseFactory implements Factory<AdsUseCase> {
  private final Provider<AdsDataSource> adsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AdsUseCaseFactory(Provider<AdsDataSource> adsRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static AdsUseCase newInstance(AdsDataSource adsRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new AdsUseCase(adsRepository, threadExecutor, postExecutionThread);
  }

  public AdsUseCase createAdsUseCase() {
    // Nothing is cached, so two get calls give two separate AdsUseCase objects and query each
    // provider again.
    return new AdsUseCase(adsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  @Override
  public AdsUseCase get() {
    return createAdsUseCase();
  }
}
