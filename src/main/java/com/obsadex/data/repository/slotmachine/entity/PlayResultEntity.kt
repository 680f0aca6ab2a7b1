/*
 * Holds a list of int results, a string code and the float amount won.
 */
package com.obsadex.data.repository.slotmachine.entity

data class PlayResultEntity(
    val result: List<Int>,
    val code: String,
    val won: Float
)
