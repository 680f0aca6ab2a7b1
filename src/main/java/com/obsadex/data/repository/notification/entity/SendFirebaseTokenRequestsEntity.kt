/*
 * Pairs a registration id with an active flag, with the message type defaulting to FCM.
 */
package com.obsadex.data.repository.notification.entity

data class SendFirebaseTokenRequestsEntity(
    private val registration_id: String,
    private val active: Boolean,
    private val cloud_message_type: String = "FCM"
)
