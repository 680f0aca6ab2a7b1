/*
 * Starts the whole app once under Robolectric and reports the first screen after the launcher: its
 * class name, its visible texts, and a PNG of it under target.
 */
package com.obsadex;

import android.app.Activity;
import com.obsadex.presentation.features.splash.SplashActivity;
import gameserver.GameServer;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would, with Robolectric as its host: the stand-in game server, the stand-in
 * billing service, then the launcher screen under the manifest's Application, until the next screen shows.
 * Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        GameServer server = GameServer.start();
        // The property is set before any screen is built, so it is in place from the launcher
        // onward.
        System.setProperty("obsadex.server", server.url());
        AppHost.connectBilling();

        // setup creates and resumes the launcher, and launchNext then waits up to ten seconds for
        // the screen the launcher starts.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity screen = AppHost.launchNext();
        if (screen == null) throw new AssertionError("no screen followed the launcher");
        // The output waits until the texts hold for half a second, so the printout and screenshot
        // show loaded data.
        AppHost.settle(screen);

        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppHost.visibleTexts(screen)) System.out.println("  " + text);
        System.out.println("Screenshot: " + AppHost.screenshot(screen, new File("target/start.png")).getAbsolutePath());
        server.stop();
    }
}
