/*
 * Pairs a float btc amount with an integer cost.
 */
package com.obsadex.data.repository.slotmachine.entity

data class BuyInfoEntity(
    val btc: Float,
    val cost: Int
)
