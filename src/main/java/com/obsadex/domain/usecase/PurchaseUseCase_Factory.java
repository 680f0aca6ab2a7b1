/*
 * Supplies PurchaseUseCase instances for injection by implementing dagger.internal.Factory. get
 * calls provideInstance, which reads the PurchaseDataSource, ThreadExecutor and
 * PostExecutionThread providers in constructor order and returns a new use case each time.
 */
package com.obsadex.domain.usecase;

import com.obsadex.purchase.PurchaseDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

public final class PurchaseUseCase_Factory implements dagger.internal.Factory<PurchaseUseCase> {
  /**
   * Held as a provider, so the data source is resolved on each get call rather than once at
   * construction.
   */
  private final javax.inject.Provider<PurchaseDataSource>
      coinRepositoryProvider;

  private final javax.inject.Provider<ThreadExecutor> threadExecutorProvider;

  private final javax.inject.Provider<PostExecutionThread>
      postExecutionThreadProvider;

  public PurchaseUseCase_Factory(
      javax.inject.Provider<PurchaseDataSource> coinRepositoryProvider,
      javax.inject.Provider<ThreadExecutor> threadExecutorProvider,
      javax.inject.Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.coinRepositoryProvider = coinRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Static path for callers that hold resolved dependencies: no provider is consulted, and the
   * arguments go unchanged to the package-private constructor.
   */
  public static PurchaseUseCase newPurchaseUseCase(
      PurchaseDataSource coinRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PurchaseUseCase(coinRepository, threadExecutor, postExecutionThread);
  }

  public PurchaseUseCase provideInstance() {
    return new PurchaseUseCase(
        coinRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  @Override
  public PurchaseUseCase get() {
    return provideInstance();
  }
}
