/*
 * Dagger factory for MainThreadScheduler. It uses one shared factory instance, and each get call
 * builds a new scheduler wrapper.
 */
package com.obsadex.presentation;

public final class MainThreadSchedulerFactory
  implements dagger.internal.Factory<MainThreadScheduler>
{
  private static final MainThreadSchedulerFactory INSTANCE = new MainThreadSchedulerFactory();
  
  public static MainThreadSchedulerFactory getInstance()
  {
    return INSTANCE;
  }
  
  @Override
  public MainThreadScheduler get()
  {
    return new MainThreadScheduler();
  }
}
