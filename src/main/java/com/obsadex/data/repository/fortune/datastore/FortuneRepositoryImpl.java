/*
 * Implements the repository over the remote API, turning each emitted Retrofit response into its
 * body with the stateless mapper instances.
 */
package com.obsadex.data.repository.fortune.datastore;

import com.obsadex.data.repository.remote.FortuneApi;
import com.obsadex.presentation.features.dashboard.model.FortuneModel;
import com.obsadex.presentation.features.dashboard.model.RewardModel;

import io.reactivex.Observable;

public final class FortuneRepositoryImpl implements FortuneRepository {
  private final FortuneApi api;

  public FortuneRepositoryImpl(FortuneApi api) {
    super();
    this.api = api;
  }

  @Override
  public Observable<FortuneModel> fetchFortune() {
    // The API emits only 2xx responses, so body() here comes from a successful reply.
    return api.requestFortune().map(FortuneBodyMapper.INSTANCE);
  }

  @Override
  public Observable<RewardModel> fetchReward() {
    return api.openReward().map(RewardBodyMapper.INSTANCE);
  }
}
