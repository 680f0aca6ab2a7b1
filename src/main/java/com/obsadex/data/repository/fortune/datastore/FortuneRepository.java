/*
 * Contract for fetching a fortune and opening a reward, each delivered as an Observable of its
 * model.
 */
package com.obsadex.data.repository.fortune.datastore;

import com.obsadex.presentation.features.dashboard.model.FortuneModel;
import com.obsadex.presentation.features.dashboard.model.RewardModel;

import io.reactivex.Observable;

public interface FortuneRepository {
  Observable<FortuneModel> fetchFortune();

  Observable<RewardModel> fetchReward();
}
