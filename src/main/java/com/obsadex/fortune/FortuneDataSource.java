/*
 * Contract for the fortune feature: one call loads fortune data, the other a reward model.
 */
package com.obsadex.fortune;

import com.obsadex.presentation.features.dashboard.model.FortuneModel;
import com.obsadex.presentation.features.dashboard.model.RewardModel;

import io.reactivex.Observable;

public interface FortuneDataSource {

    Observable<FortuneModel> getFortune();

    Observable<RewardModel> getReward();

}
