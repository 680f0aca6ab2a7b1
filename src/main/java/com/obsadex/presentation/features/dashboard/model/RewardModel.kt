/*
 * Combines the reward type string, the pocket, the reward details, and the fortune read from the
 * JSON key fortune_cost.
 */
package com.obsadex.presentation.features.dashboard.model

import com.google.gson.annotations.SerializedName

data
class RewardModel(@SerializedName("reward_type")val type: String,
                  val pocket: PocketModel,
                  val reward: RewardDetailsModel,
                  @SerializedName("fortune_cost")val newFortuneModel: FortuneModel)
