/*
 * Supplies AnnouncementsUseCase objects for Dagger as a Factory, resolving the data source and
 * both executors from the Providers stored at construction. The get method defers to
 * createAnnouncementsUseCase, which reads each provider once per call and constructs a new use
 * case. The static newInstance skips the providers and takes the three values directly.
 */
package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;
import com.obsadex.announcements.AnnouncementDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementsUseCaseFactory implements Factory<AnnouncementsUseCase> {
  private final Provider<AnnouncementDataSource> announcementsRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AnnouncementsUseCaseFactory(Provider<AnnouncementDataSource> announcementsRepositoryProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.announcementsRepositoryProvider = announcementsRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * This works because the use case constructor is package-private and this class shares its
   * package.
   */
  public static AnnouncementsUseCase newInstance(AnnouncementDataSource announcementsRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new AnnouncementsUseCase(announcementsRepository, threadExecutor, postExecutionThread);
  }

  public AnnouncementsUseCase createAnnouncementsUseCase() {
    return new AnnouncementsUseCase(announcementsRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * No instance is kept, so every get returns a fresh use case.
   */
  @Override
  public AnnouncementsUseCase get() {
    return createAnnouncementsUseCase();
  }
}
