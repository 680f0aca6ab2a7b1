/*
 * Tests the announcements screen, both reached from the profile's news button and opened directly.
 * Announcements are added on the server with a fixed clock, and the listed texts are read back
 * through AppHost.visibleTexts. The first test also hands the news screen's result back to the
 * profile, to check that the unread counter hides. The others cover the empty list, a failure with
 * no message and a refused connection.
 */
package com.obsadex.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.obsadex.AppHost;
import com.obsadex.ServerTest;
import com.obsadex.presentation.features.announcements.AnnouncementsActivity;
import com.obsadex.presentation.features.dashboard.DashboardActivity;
import com.obsadex.presentation.features.profile.ProfileActivity;
import com.weedfarmtycoon.R;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J14: the announcements list, opened from the profile's news button. */
public class AnnouncementsTest extends ServerTest {

    /**
     * Opens the list directly from its own intent, skipping the dashboard and profile, for tests
     * that only look at this screen.
     */
    static AnnouncementsActivity openAnnouncements() {
        return open(AnnouncementsActivity.class, AnnouncementsActivity.companion.createIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void announcementsAreListedAndBackHidesTheUnreadCount() throws Exception {
        // The fixed clock stamps both announcements with the same day, so each row shows "01 June
        // 2026".
        server.setClock(Clock.fixed(Instant.parse("2026-06-01T12:00:00Z"), ZoneOffset.UTC));
        signIn("US");
        server.addAnnouncement("Harvest festival");
        server.addAnnouncement("New strains");
        DashboardActivity dash = open(DashboardActivity.class, DashboardActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        dash.findViewById(R.id.btn_profile).performClick();
        ProfileActivity profile = open(ProfileActivity.class, shadowOf(dash).getNextStartedActivityForResult().intent);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_counter).getVisibility());

        profile.findViewById(R.id.btn_announcements).performClick();
        Intent toNews = shadowOf(profile).getNextStartedActivityForResult().intent;
        AnnouncementsActivity news = open(AnnouncementsActivity.class, toNews);
        // The announcement added last is listed first, each preceded by its date.
        assertEquals(Arrays.asList("Announcements", "01 June 2026", "New strains", "01 June 2026", "Harvest festival"),
                AppHost.visibleTexts(news));

        news.findViewById(R.id.btn_back).performClick();
        // Robolectric does not deliver activity results by itself, so the news screen's result
        // code and intent are handed to the profile by hand.
        shadowOf(profile).receiveResult(toNews, shadowOf(news).getResultCode(), shadowOf(news).getResultIntent());
        assertEquals(View.GONE, profile.findViewById(R.id.tv_counter).getVisibility());
    }

    @Test
    public void noAnnouncementsShowThePlaceholder() throws Exception {
        signIn("US");
        assertEquals(Arrays.asList("Announcements", "No announcements yet"), AppHost.visibleTexts(openAnnouncements()));
    }

    @Test
    public void aFailureWithoutAMessageStillHidesTheProgress() throws Exception {
        // A token the server does not know is answered with 401 and no message; the progress view
        // must still end up hidden.
        prefs().edit().putString("preference_bmt_token", "unknown").commit(); // answered 401, no message
        assertEquals(View.GONE, openAnnouncements().findViewById(R.id.view_progress).getVisibility());
    }

    @Test
    public void aRefusedCallShowsItsMessage() throws Exception {
        signIn("US");
        String address = server.url().replace("http://", "/");
        // Stopping the server first means the screen's request meets a refused connection, whose
        // message is shown as a toast.
        server.stop(); // the connection is refused
        openAnnouncements();
        assertEquals("Failed to connect to " + address, ShadowToast.getTextOfLatestToast());
    }
}
