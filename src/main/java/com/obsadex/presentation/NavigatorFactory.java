/*
 * Dagger factory that uses one shared factory instance and returns a new Navigator from each get
 * call.
 */
package com.obsadex.presentation;

public final class NavigatorFactory
  implements dagger.internal.Factory<Navigator>
{
  private static final NavigatorFactory INSTANCE = new NavigatorFactory();
  
  public static NavigatorFactory getInstance()
  {
    return INSTANCE;
  }
  
  @Override
  public Navigator get()
  {
    return new Navigator();
  }
}
