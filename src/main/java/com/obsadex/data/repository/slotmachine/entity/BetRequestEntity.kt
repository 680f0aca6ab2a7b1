/*
 * Wraps a single float bet amount in its own object.
 */
package com.obsadex.data.repository.slotmachine.entity

data class BetRequestEntity(
    val bet: Float,
    )
