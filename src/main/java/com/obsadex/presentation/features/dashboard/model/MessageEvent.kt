/*
 * Pairs an optional title and body with a required details JSONObject.
 */
package com.obsadex.presentation.features.dashboard.model

import org.json.JSONObject

data class MessageEvent(
    val title: String?,
    val body: String?,
    val detailsJson: JSONObject
)
