package com.obsadex.presentation;

public final class NavigatorFactory
  implements a.a.b_2<Navigator>
{
  /**
   * One shared factory, yet get() builds a new Navigator on every call.
   */
  private static final NavigatorFactory INSTANCE = new NavigatorFactory();
  
  public static NavigatorFactory getInstance()
  {
    return INSTANCE;
  }
  
  public Navigator get()
  {
    return new Navigator();
  }

  @Override
  public Object c()
  {
    return get();
  }
}
