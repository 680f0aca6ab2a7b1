/*
 * Gson model of one announcement; created_at maps to date and message maps to content.
 */
package com.obsadex.data.repository.announcements.entity

import com.google.gson.annotations.SerializedName

data class AnnouncementEntity (val id: Int, @SerializedName("created_at") val date: String, @SerializedName("message") val content: String)
