/*
 * Handles incoming Firebase messages. It parses the JSON in the "details" data field and branches
 * on its "notification_type". Three types are posted as a MessageEvent on the EventBus, and no
 * system notification is shown for them. Every other type, or a message with no type, becomes a
 * high-priority system notification that opens DashboardActivity. In both cases the title and body
 * come from the message's notification payload, so they are null when that payload is absent.
 */
package com.obsadex.architecture.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat
import com.obsadex.presentation.features.dashboard.DashboardActivity
import com.obsadex.presentation.features.dashboard.model.MessageEvent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.weedfarmtycoon.R
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private fun showNotification(intent: Intent, title: String?, body: String?) {
        try {
            // FLAG_ONE_SHOT lets the pending intent be sent only once.
            val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT)
            val channelId = getString(R.string.default_notification_channel_id)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(title)
                    .setContentText(body)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Android 8.0 and later need a channel, and it is created with the same id that was
            // passed to the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

                val channelName = "Bitcoin Miner Tycoon"
                val channel = NotificationChannel(getString(R.string.default_notification_channel_id),
                        channelName,
                        NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(channel)
            } else {
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
            }

            // With a fixed id of 0, each new notification replaces the one shown before it.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        } catch (ignore: SecurityException) {
        }

    }

    private fun handleDataMessage(remoteMessage: RemoteMessage) {
        val intent = Intent(this, DashboardActivity::class.java)

        var body: String? = null
        var title: String? = null

        val data = remoteMessage.data?.get("details")
        // A message without valid JSON in "details", or without a "notification_type" key, has no
        // type, so it is shown as a notification below.
        val details = try { JSONObject(data ?: "") } catch (e: JSONException) { JSONObject() }
        val notificationType = details.opt("notification_type")
        if (notificationType == "upgrade_end" || notificationType == "miner_stop" || notificationType == "boost_end") {
            title = remoteMessage.notification?.title
            body = remoteMessage.notification?.body
            // Subscribers receive the parsed details along with the title and body.
            EventBus.getDefault().post(MessageEvent(title, body, details))
        } else {
            // Both branches read the same fields, so every non-event type ends up as the same
            // notification.
            if (notificationType == "richest_of_country" || notificationType == "richest_of_world" || notificationType == "not_richest_of_country" || notificationType == "not_richest_of_world") {
                title = remoteMessage.notification?.title

                body = remoteMessage.notification?.body
            } else {
                title = remoteMessage.notification?.title

                body = remoteMessage.notification?.body
            }

            showNotification(intent, title, body)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        handleDataMessage(remoteMessage)
    }
}
