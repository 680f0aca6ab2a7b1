/*
 * Carries Gson-parsed start and end times as unparsed strings, plus an integer max_price value.
 */
package com.obsadex.presentation.features.dashboard.model

import com.google.gson.annotations.SerializedName

data class FortuneModel(
    @SerializedName("started_at")
    val preparationStartedTime: String,
    @SerializedName("ending_at")
    val fortuneReadyTime: String,
    @SerializedName("max_price")
    val fortuneFullPrice: Int
)
