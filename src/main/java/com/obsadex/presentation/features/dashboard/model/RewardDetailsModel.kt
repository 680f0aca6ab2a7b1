/*
 * Groups optional btc, coins and boost amounts with a required miners list.
 */
package com.obsadex.presentation.features.dashboard.model

data
class RewardDetailsModel(
        val btc: Float? = null,
        val coins: Int? = null,
        val boost: BoostModel? = null,
        val miners: List<MinerModel>
)
