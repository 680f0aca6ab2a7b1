package com.obsadex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.iid.FirebaseInstanceId;
import com.obsadex.AppHost;
import com.obsadex.ServerTest;
import com.obsadex.presentation.features.dashboard.DashboardActivity;
import com.obsadex.presentation.features.splash.SplashActivity;
import gameserver.GameServer;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J2: the launcher creates the account, registers the push token and opens the dashboard. */
public class SplashTest extends ServerTest {
    @Test
    public void firstStartCreatesAccountRegistersPushAndOpensDashboard() {
        // setup() takes the activity through create, start and resume, so its launch work runs
        // before the assertions.
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(DashboardActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertEquals(1, server.accounts().size());
        GameServer.Account account = server.accounts().get(0);
        // The token the server made for the new account is kept under preference_bmt_token.
        assertEquals(account.token, prefs().getString("preference_bmt_token", null));
        // The account is created with the country of the device's default locale.
        assertEquals(Locale.getDefault().getCountry(), account.country);
        String pushToken = FirebaseInstanceId.getInstance().getToken();
        // The push token reaches the server only after the account exists, so the test waits for
        // it through AppHost.runUntil.
        assertTrue(AppHost.runUntil(() -> pushToken.equals(server.account(account.token).pushToken)));
    }

    @Test
    public void storedTokenOpensDashboardWithoutCreating() throws Exception {
        signIn("DE");
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(DashboardActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // There is still one account, so the stored token was used and no second account was
        // created.
        assertEquals(1, server.accounts().size());
    }

    @Test
    public void refusedCreateStoresNothingAndEndsTheScreen() {
        // With the HTTP server stopped, the create call cannot succeed. The screen must show the
        // error toast, finish, store no token and start no activity.
        server.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(AppHost.runUntil(splash::isFinishing));
        assertEquals("Error while registering", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("preference_bmt_token"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
