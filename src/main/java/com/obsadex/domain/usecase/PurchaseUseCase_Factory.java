package com.obsadex.domain.usecase;

import com.obsadex.purchase.PurchaseDataSource;
import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

/**
 * Builds a new PurchaseUseCase on every request. Nothing is shared between instances except what
 * the providers return.
 */
public final class PurchaseUseCase_Factory implements a.a.b_2<PurchaseUseCase> {
  private javax.a.a_2<PurchaseDataSource>
      coinRepositoryProvider;

  private javax.a.a_2<ThreadExecutor> threadExecutorProvider;

  private javax.a.a_2<PostExecutionThread>
      postExecutionThreadProvider;

  /**
   * Static builder for callers that already hold all three dependencies.
   */
  public static PurchaseUseCase newPurchaseUseCase(
      PurchaseDataSource coinRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new PurchaseUseCase(coinRepository, threadExecutor, postExecutionThread);
  }

  public PurchaseUseCase provideInstance() {
    return new PurchaseUseCase(
        coinRepositoryProvider.c(),
        threadExecutorProvider.c(),
        postExecutionThreadProvider.c());
  }

  @Override
  public PurchaseUseCase c() {
    return provideInstance();
  }
}
