/*
 * Bundles the allowed bet amounts with win multipliers and buy info, read from the JSON keys
 * win_multipliers and buy_btc.
 */
package com.obsadex.data.repository.slotmachine.entity

import com.google.gson.annotations.SerializedName

data class MachineInfoEntity(
    val bets: List<Float>,
    @SerializedName("win_multipliers") val wins: WinEntity,
    @SerializedName("buy_btc") val buyInfo: BuyInfoEntity
    )
