/*
 * Gson model holding the last_visit value and its list of announcements.
 */
package com.obsadex.data.repository.announcements.entity

import com.google.gson.annotations.SerializedName

data class AnnouncementResponseEntity (@SerializedName("last_visit") val lastVisit: String, val announcements: List<AnnouncementEntity>)
