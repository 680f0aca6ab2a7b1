/*
 * Opens the dashboard against accounts prepared on the game server and checks what it shows and
 * how it winds down: balances, miner tiles, state ticks, refused calls and a missing network.
 * Account fields are changed inside synchronized (server) before the dashboard opens, so its first
 * load sees them.
 */
package com.obsadex.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.obsadex.AppHost;
import com.obsadex.ServerTest;
import com.obsadex.presentation.features.dashboard.DashboardActivity;
import com.weedfarmtycoon.R;
import gameserver.GameServer;
import java.time.Clock;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Issue 10: the dashboard shows the player's state from the server and keeps it running. */
public class DashboardTest extends ServerTest {

    private DashboardActivity openDashboard() {
        return open(DashboardActivity.class, DashboardActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void showsPocketAndMinersFromServer() throws Exception {
        GameServer.Account account = signIn("US");
        synchronized (server) {
            account.coins = 240;
            account.btc = 12.5;
        }
        DashboardActivity dashboard = openDashboard();

        assertEquals("240", text(dashboard.getWindow().getDecorView(), R.id.tv_coins_quantity));
        // The score is parsed as a number and compared with a 0.01 margin, so its display format
        // does not matter.
        assertEquals(12.5, Double.parseDouble(text(dashboard.getWindow().getDecorView(), R.id.tv_score)), 0.01);
        RecyclerView miners = dashboard.findViewById(R.id.rv_miners);
        // A new account's single miner shows 5.0 / h, and the next tile is the empty slot for
        // adding a miner.
        assertEquals("5.0 / h", text(miners.getChildAt(0), R.id.tv_effectiveness));
        assertEquals(View.VISIBLE, miners.getChildAt(1).findViewById(R.id.cl_add_miner).getVisibility());
    }

    @Test
    public void expiredMinerStateMovesOnOnTheTick() throws Exception {
        // The server runs five hours behind: its miner still works, but its work ended an hour ago here.
        server.setClock(Clock.offset(Clock.systemUTC(), Duration.ofHours(-5)));
        // The account is signed in after the clock shift, so its miner state carries the server's
        // earlier times.
        GameServer.Account account = signIn("US");
        DashboardActivity dashboard = openDashboard();

        // Advancing the looper by one second runs the dashboard's tick, which finds the work
        // already over by the device clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The server still records work, so the broken-down toast and the maintenance icon come
        // from the app's own check.
        assertEquals("work", account.miners.get(0).states.get(0).type);
        assertEquals(dashboard.getString(R.string.broken_down), ShadowToast.getTextOfLatestToast());
        View tile = ((RecyclerView) dashboard.findViewById(R.id.rv_miners)).getChildAt(0);
        assertEquals(View.VISIBLE, tile.findViewById(R.id.iv_maintenance).getVisibility());
    }

    @Test
    public void itsTickersStopWithTheScreen() throws Exception {
        signIn("US");
        ActivityController<DashboardActivity> screen = Robolectric.buildActivity(DashboardActivity.class,
                DashboardActivity.Companion.createIntent(RuntimeEnvironment.getApplication())).setup();
        AppHost.settle(screen.get());
        screen.pause().resume(); // a second miners list, from the cache
        AppHost.settle(screen.get());
        // The screen is closed in the order Android uses: pause, then stop, then destroy.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Zero means nothing is left on the main looper; a ticker that kept reposting itself would
        // leave a task queued.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void refusedCallShowsItsDetail() throws Exception {
        GameServer.Account account = signIn("US");
        synchronized (server) {
            account.coins = 0;
        }
        DashboardActivity dashboard = openDashboard();

        dashboard.findViewById(R.id.rl_fortune_open).performClick();
        // The refusal arrives from a background call, so the test polls until a toast appears.
        AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // The toast carries the server's own refusal text rather than a generic error.
        assertEquals("Not enough coins.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkShowsNoConnectionMessage() throws Exception {
        signIn("US");
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app reports no connection as soon as the screen opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        DashboardActivity dashboard = openDashboard();

        assertEquals(dashboard.getString(R.string.exception_message_no_connection), ShadowToast.getTextOfLatestToast());
    }
}
