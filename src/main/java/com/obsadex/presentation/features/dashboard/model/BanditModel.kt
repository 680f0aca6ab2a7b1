/*
 * Holds Gson-parsed play availability, mapping the JSON key btc_to_first_play onto btcToPlay.
 */
package com.obsadex.presentation.features.dashboard.model

import com.google.gson.annotations.SerializedName

data class BanditModel(
    @SerializedName("can_play")
    val canPlay: Boolean,
    @SerializedName("btc_to_first_play")
    val btcToPlay: Double
)
