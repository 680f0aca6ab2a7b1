package com.obsadex.presentation;

public final class MainThreadSchedulerFactory
  implements a.a.b_2<MainThreadScheduler>
{
  /**
   * Shared factory instance; each get() returns a new MainThreadScheduler.
   */
  private static final MainThreadSchedulerFactory INSTANCE = new MainThreadSchedulerFactory();
  
  public static MainThreadSchedulerFactory getInstance()
  {
    return INSTANCE;
  }
  
  public MainThreadScheduler get()
  {
    return new MainThreadScheduler();
  }

  @Override
  public Object c()
  {
    return get();
  }
}
