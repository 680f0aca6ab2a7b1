/*
 * Couples a miner id with a reassignable var list of states.
 */
package com.obsadex.presentation.features.dashboard.model

data class MinerModel(
    val id: Int,
    var states: List<StateModel>
)
