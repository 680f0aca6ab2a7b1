/*
 * Dagger factory that builds a FortuneRepositoryProvider from an injected Context provider.
 */
package com.obsadex.data.repository.fortune.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FortuneRepositoryProvider_Factory implements Factory<FortuneRepositoryProvider> {
  private final Provider<Context> contextProvider;

  public FortuneRepositoryProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static FortuneRepositoryProvider_Factory create(Provider<Context> contextProvider) {
    return new FortuneRepositoryProvider_Factory(contextProvider);
  }

  @Override
  public FortuneRepositoryProvider get() {
    // Each get() fetches the Context again and returns a new provider; nothing is cached here.
    return new FortuneRepositoryProvider(contextProvider.get());
  }
}
