/*
 * Adapts a Retrofit fortune response into its body, so one shared stateless instance can be passed
 * straight to RxJava map.
 */
package com.obsadex.data.repository.fortune.datastore;

import com.obsadex.presentation.features.dashboard.model.FortuneModel;

import io.reactivex.functions.Function;

import retrofit2.Response;

final class FortuneBodyMapper<T, R> implements Function {
  public static final FortuneBodyMapper INSTANCE = new FortuneBodyMapper();

  public final FortuneModel extractBody(Response<FortuneModel> it) {
    return it.body();
  }

  @Override
  public Object apply(Object o) {
    // The cast is unchecked, so the input must be a Retrofit Response.
    return extractBody((Response) o);
  }
}
