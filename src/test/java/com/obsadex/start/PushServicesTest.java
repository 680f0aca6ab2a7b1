package com.obsadex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.iid.FirebaseInstanceId;
import com.obsadex.AppHost;
import com.obsadex.ServerTest;
import com.obsadex.architecture.services.MyFirebaseInstanceIDService;
import com.obsadex.architecture.services.MyFirebaseMessagingService;
import com.obsadex.presentation.features.dashboard.DashboardActivity;
import com.obsadex.presentation.features.dashboard.model.MessageEvent;
import com.weedfarmtycoon.R;
import gameserver.GameServer;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J3, J4: the push services, started as Android starts them. */
public class PushServicesTest extends ServerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final String pushToken = FirebaseInstanceId.getInstance().getToken();

    private void refreshToken() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().startCommand(0, 1);
    }

    private void receive(String type) {
        // For "upgrade_end", the details extra becomes {"notification_type":"upgrade_end"}.
        receiveDetails("{\"notification_type\":\"" + type + "\"}");
    }

    private void receiveDetails(String details) {
        // The details string may be null, as in messageWithoutATypeIsShownAsANotification. The two
        // gcm.notification keys form the message's notification block, and "details" becomes its
        // data.
        Intent message = new Intent(app, MyFirebaseMessagingService.class).putExtra("details", details)
                .putExtra("gcm.notification.title", "Top of DE").putExtra("gcm.notification.body", "You lead");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private List<Notification> notifications() {
        // These are all the notifications the test application's shadow NotificationManager
        // currently holds.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private String storedPushToken() {
        // This gives null when the app has stored no token under this key.
        return prefs().getString("preference_firebase_token", null);
    }

    @Test
    public void refreshWithAccountSendsAndStoresToken() throws Exception {
        GameServer.Account account = signIn("US");
        refreshToken();

        // The check goes through AppHost.runUntil rather than reading at once, because the server
        // sets its copy only when the app's POST users/device/ call arrives.
        assertTrue(AppHost.runUntil(() -> pushToken.equals(server.account(account.token).pushToken)));
        assertEquals(pushToken, storedPushToken());
    }

    @Test
    public void refreshWithoutAccountOnlyStoresToken() {
        refreshToken();

        assertEquals(pushToken, storedPushToken());
        // Without an account, the refresh keeps the token locally but sends nothing. The server
        // holds no account at all, so the refresh created none either.
        assertTrue(server.accounts().isEmpty());
    }

    @Test
    public void rankingMessageShowsNotificationOpeningDashboard() {
        receive("richest_of_country");

        assertEquals(1, notifications().size());
        Notification shown = notifications().get(0);
        assertEquals("Top of DE", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You lead", shown.extras.getString(Notification.EXTRA_TEXT));
        // The notification is posted on the channel named by the app's
        // default_notification_channel_id string.
        assertEquals(app.getString(R.string.default_notification_channel_id), shown.getChannelId());
        // Tapping the notification opens DashboardActivity. The shadow of the content
        // PendingIntent gives back the intent the PendingIntent was made from.
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void messageWithoutATypeIsShownAsANotification() {
        // A null details extra and one that is not JSON both end in a plain notification instead
        // of a failure.
        receiveDetails(null);
        receiveDetails("not json");

        assertEquals(1, notifications().size()); // the second replaces the first
        assertEquals("Top of DE", notifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void upgradeEndMessageIsPostedOnEventBus() {
        Events events = new Events();
        // The subscriber is registered before the message and unregistered in finally. That keeps
        // it off the process-wide default bus in later tests, even when receive throws.
        EventBus.getDefault().register(events);
        try {
            receive("upgrade_end");
        } finally {
            EventBus.getDefault().unregister(events);
        }

        // Exactly one event arrives during receive itself, because a @Subscribe method with the
        // default thread mode runs on the posting thread.
        assertEquals(1, events.received.size());
        assertEquals("Top of DE", events.received.get(0).getTitle());
        assertEquals("upgrade_end", events.received.get(0).getDetailsJson().optString("notification_type"));
        // An upgrade_end message goes only to the bus, and no notification is shown for it.
        assertTrue(notifications().isEmpty());
    }

    public static class Events {
        final List<MessageEvent> received = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            received.add(event);
        }
    }
}
