/*
 * Describes one miner state; snake_case JSON keys map through SerializedName, and unannotated
 * fields keep their property names as keys.
 */
package com.obsadex.presentation.features.dashboard.model

import com.google.gson.annotations.SerializedName

data class StateModel(
    val type: String,
    @SerializedName("started_at")
    val startTime: String,
    @SerializedName("ending_at")
    val endTime: String? = null,
    val multiplier: Int? = null,
    val power: Float,
    val level: Int,
    @SerializedName("finish_upgrade_cost")
    val finishUpgradeCost: Int,
    @SerializedName("upgrade_cost")
    val upgradeCost: Float,
    @SerializedName("power_delta")
    val powerDelta: Float,
    @SerializedName("upgrade_time")
    val upgradeTime: Int,
    val boosts: List<BoostModel>
)
