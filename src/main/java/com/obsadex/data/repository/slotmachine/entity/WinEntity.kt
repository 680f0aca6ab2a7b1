/*
 * Reads four float multipliers from JSON, where the key all_main fills threeMain and all_same
 * fills threeSame.
 */
package com.obsadex.data.repository.slotmachine.entity

import com.google.gson.annotations.SerializedName

data class WinEntity(
    @SerializedName("one_main") val oneMain: Float,
    @SerializedName("two_main") val twoMain: Float,
    @SerializedName("all_main") val threeMain: Float,
    @SerializedName("all_same") val threeSame: Float
)
