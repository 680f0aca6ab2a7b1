/*
 * Wraps an announcement count and exposes one shared key constant.
 */
package com.obsadex.presentation.features.dashboard.model

data class NotificationModel(val announcements: Int) {
    companion object {
        val ANNOUNCEMENT_COUNTER = "announcement_counter"
    }
}
