/*
 * Builds a fortune repository over a Retrofit-backed API, keeping the application context instead
 * of the one passed in.
 */
package com.obsadex.data.repository.fortune.datastore;

import android.content.Context;

import com.obsadex.data.repository.remote.RetrofitFortuneApi;

public final class FortuneRepositoryProvider {
  private final Context context;

  public FortuneRepositoryProvider(Context context) {
    super();
    this.context = context.getApplicationContext();
  }

  private final FortuneRepository createRepository() {
    // Each call builds a new API, which reads the stored token at that moment.
    return new FortuneRepositoryImpl(new RetrofitFortuneApi(context));
  }

  public final FortuneRepository provide() {
    return createRepository();
  }
}
