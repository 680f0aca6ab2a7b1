/*
 * Base class for tests that talk to a local game server. startServer and stopServer give every
 * test a new server and set or clear the obsadex.server property. signIn creates an account over
 * HTTP and stores its token in preferences, and open builds a screen and waits for it to settle.
 * Subclasses read and change the server's Account objects directly.
 */
package com.obsadex;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import gameserver.GameServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each test gets a fresh stand-in game server, and the app is pointed at it as the start does. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected GameServer server;

    @Before
    public void startServer() {
        server = GameServer.start();
        System.setProperty("obsadex.server", server.url());
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so no later test is given the address
        // of a stopped server.
        System.clearProperty("obsadex.server");
        server.stop();
    }

    /** An account made on the server as a first start makes it, its token stored as the app stores it. */
    protected GameServer.Account signIn(String country) throws IOException {
        HttpURLConnection call = (HttpURLConnection) new URL(server.url() + "/users/create/").openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = call.getOutputStream()) {
            // The JSON body is built by hand and the country goes in as given, so callers pass
            // plain codes such as "US".
            out.write(("{\"country\":\"" + country + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        if (call.getResponseCode() / 100 != 2) throw new IOException("create: " + call.getResponseCode());
        // Takes the newest account as the one just made, which relies on the server listing
        // accounts in creation order.
        List<GameServer.Account> accounts = server.accounts();
        GameServer.Account account = accounts.get(accounts.size() - 1);
        // commit writes synchronously, so the token is stored before any screen opens.
        prefs().edit().putString("preference_bmt_token", account.token).commit();
        return account;
    }

    /** The app's default preferences, where it keeps its tokens. */
    protected static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Throws if the id is missing under root or does not belong to a TextView.
     */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens a screen as Android would and lets it load. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppHost.settle(activity);
        return activity;
    }
}
