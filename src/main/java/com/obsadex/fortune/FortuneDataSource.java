package com.obsadex.fortune;

import com.obsadex.presentation.features.dashboard.model.FortuneModel;
import com.obsadex.presentation.features.dashboard.model.RewardModel;

import io.b.f_2;

/**
 * Fortune and reward are fetched by two separate calls, neither taking arguments.
 */
public interface FortuneDataSource {

    f_2<FortuneModel> getFortune();

    f_2<RewardModel> getReward();

}
