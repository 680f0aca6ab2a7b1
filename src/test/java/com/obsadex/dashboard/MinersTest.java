/*
 * Drives miner actions through the dashboard's grid against the game server, then checks both the
 * server's account and the tiles. Most tests freeze the server clock with signInFrozen so prices,
 * BTC and state times stay put, then adjust the account inside synchronized (server) and open the
 * dashboard. They tap a tile to get a dialog by its fragment tag, tap the dialog's action, and
 * settle the screen before comparing. A new account starts with 100 coins and one miner at 5.0 /
 * h.
 */
package com.obsadex.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.applovin.sdk.AppLovinAdService;
import com.obsadex.AppHost;
import com.obsadex.ServerTest;
import com.obsadex.presentation.features.dashboard.DashboardActivity;
import com.weedfarmtycoon.R;
import gameserver.GameServer;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Buying, upgrading, finishing, boosting and repairing miners from the dashboard's grid. */
public class MinersTest extends ServerTest {
    /**
     * me and miner are the server's live objects, so assertions read whatever the server holds
     * after a call.
     */
    private GameServer.Account me;
    private GameServer.Miner miner;
    private DashboardActivity dash;

    @After
    public void fillAds() {
        // Ad filling is static state, so it is restored after every test;
        // repairGoesAheadWhenNoAdLoads turns it off.
        AppLovinAdService.setFilling(true);
    }

    /** A fresh account on a stopped server clock, so the server's prices and BTC hold still. */
    private void signInFrozen() throws Exception {
        // The clock is fixed at the moment of sign-in, so server time stops while the app's clock
        // runs on.
        server.setClock(Clock.fixed(Instant.now(), ZoneOffset.UTC));
        me = signIn("DE");
        miner = me.miners.get(0);
    }

    private View tile(int position) {
        RecyclerView grid = dash.findViewById(R.id.rv_miners);
        // Looks up by adapter position rather than child index. A position that is not laid out
        // has no holder, and the call then fails.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view and returns the dialog the dashboard shows under that tag. */
    private View tapForDialog(View view, String tag) {
        view.performClick();
        // One idle lets the fragment transaction commit, so the dialog is attached under its tag
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) dash.getFragmentManager().findFragmentByTag(tag)).getView();
    }

    private void tapAndSettle(View view) {
        view.performClick();
        AppHost.settle(dash);
    }

    @Test
    public void buyingAMinerPaysItsPriceAndFillsTheNextTile() throws Exception {
        signInFrozen();
        dash = open(DashboardActivity.class, new Intent());
        View dialog = tapForDialog(tile(1).findViewById(R.id.cl_add_miner), "miner");
        // The second miner costs 50 coins, so paying leaves 100 - 50 = 50.
        assertEquals("Buy a new miner for 50 coins?", text(dialog, R.id.tv_dialog_desc));
        tapAndSettle(dialog.findViewById(R.id.btn_action));
        synchronized (server) {
            assertEquals(50, me.coins);
            assertEquals(2, me.miners.size());
        }
        assertEquals("50", text(dash.getWindow().getDecorView(), R.id.tv_coins_quantity));
        // The bought miner starts at the same 5.0 / h as the first one.
        assertEquals("5.0 / h", text(tile(1), R.id.tv_effectiveness));
    }

    @Test
    public void buyingWithTooFewCoinsShowsTheServersRefusal() throws Exception {
        signInFrozen();
        synchronized (server) {
            // 20 coins is below the 50-coin price, so the server refuses and nothing changes on
            // either side.
            me.coins = 20;
        }
        dash = open(DashboardActivity.class, new Intent());
        tapAndSettle(tapForDialog(tile(1).findViewById(R.id.cl_add_miner), "miner").findViewById(R.id.btn_action));
        assertEquals("Not enough coins.", ShadowToast.getTextOfLatestToast());
        assertEquals("20", text(dash.getWindow().getDecorView(), R.id.tv_coins_quantity));
        synchronized (server) {
            assertEquals(1, me.miners.size());
        }
    }

    @Test
    public void upgradingPaysBitcoinsAndShowsTheUpgradeOnTheTile() throws Exception {
        signInFrozen();
        synchronized (server) {
            me.btc = 5;
        }
        dash = open(DashboardActivity.class, new Intent());
        View details = tapForDialog(tile(0).findViewById(R.id.cl_miner), "miner_dialog_details");
        // The upgrade costs 2.00 BTC and raises the rate by 5.0 / h, so paying leaves 5 - 2 = 3
        // BTC.
        assertEquals("2.00", text(details, R.id.tv_cost));
        assertEquals("5.0 / h", text(details, R.id.tv_delta));
        tapAndSettle(details.findViewById(R.id.btn_upgrade));
        synchronized (server) {
            assertEquals("upgrade", miner.states.get(0).type);
            assertEquals(3.0, me.btc, 1e-6);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));  // the score ticker shows it
        assertEquals(3.0, Double.parseDouble(text(dash.getWindow().getDecorView(), R.id.tv_score)), 0.05);
        // The miner's state is now upgrade, which brings up the indicator on its tile.
        assertEquals(View.VISIBLE, tile(0).findViewById(R.id.view_upgrade_indicator).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anUpgradingTileFillsWhatIsLeftOfTheUpgrade() throws Exception {
        signInFrozen();
        synchronized (server) {
            GameServer.State work = miner.states.get(0);
            work.type = "upgrade"; // a sixteenth done: the sweep is halfway along the top edge's right half
            // Moving start back 60 s and ending 960 s after it means 60 of 960 seconds, one
            // sixteenth, have already passed on the frozen clock.
            work.start -= 60;
            work.end = work.start + 960;
        }
        dash = open(DashboardActivity.class, new Intent());
        View indicator = tile(0).findViewById(R.id.view_upgrade_indicator);
        int width = indicator.getWidth(), height = indicator.getHeight();
        Bitmap drawn = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw produce real pixels for the alpha checks to read.
        indicator.draw(new Canvas(drawn));
        // One sixteenth of the way round from the top middle lands at 0.75 of the width on the top
        // edge. A pixel at 0.6 is therefore swept, and one at 0.9 is still drawn.
        assertEquals(0, Color.alpha(drawn.getPixel(width * 6 / 10, height / 20))); // swept
        assertTrue(Color.alpha(drawn.getPixel(width * 9 / 10, height / 20)) > 0); // still to go
    }

    @Test
    public void finishingAnUpgradePaysCoinsAndRaisesTheLevel() throws Exception {
        signInFrozen();
        synchronized (server) {
            GameServer.State work = miner.states.get(0);
            work.type = "upgrade";
            // With 10,000 s still to run, the dialog offers to finish the upgrade for 10 coins.
            work.end = work.start + 10_000;
        }
        dash = open(DashboardActivity.class, new Intent());
        View dialog = tapForDialog(tile(0).findViewById(R.id.cl_miner), "finish_upgrade");
        assertEquals("Finish the upgrade now for 10 coins?", text(dialog, R.id.tv_dialog_desc));
        tapAndSettle(dialog.findViewById(R.id.btn_action));
        synchronized (server) {
            // Paying 10 leaves 100 - 10 = 90 coins, and the miner moves to level 2.
            assertEquals(90, me.coins);
            assertEquals(2, miner.states.get(0).level);
        }
        assertEquals("90", text(dash.getWindow().getDecorView(), R.id.tv_coins_quantity));
        // At level 2 the rate goes from 5.0 to 10.0 / h, and the finished upgrade hides the
        // indicator.
        assertEquals("10.0 / h", text(tile(0), R.id.tv_effectiveness));
        assertEquals(View.GONE, tile(0).findViewById(R.id.view_upgrade_indicator).getVisibility());
    }

    @Test
    public void boostingMultipliesTheMinerAndItsTileShowsTheBoost() throws Exception {
        signInFrozen();
        dash = open(DashboardActivity.class, new Intent());
        View details = tapForDialog(tile(0).findViewById(R.id.cl_miner), "miner_dialog_details");
        assertEquals("x3", text(details, R.id.tv_x3));
        // The x3 boost costs 20 coins, so 100 - 20 = 80 remain.
        assertEquals("20", text(details, R.id.tv_x3_cost));
        tapAndSettle(details.findViewById(R.id.btn_x3));
        synchronized (server) {
            assertEquals(80, me.coins);
            assertEquals("boost", miner.states.get(0).type);
        }
        assertEquals("80", text(dash.getWindow().getDecorView(), R.id.tv_coins_quantity));
        assertEquals("x3", text(tile(0), R.id.tv_boost));
        // The boosted rate is 5.0 / h times 3, which gives 15.0 / h.
        assertEquals("15.0 / h", text(tile(0), R.id.tv_effectiveness));
        // A boosted tile opens boost_dialog instead of the details dialog.
        View info = tapForDialog(tile(0).findViewById(R.id.cl_miner), "boost_dialog");
        assertEquals("Multiplied productivity", text(info, R.id.tv_dialog_title));
    }

    @Test
    public void aBoostEndingInAStopLeavesTheTileWithoutTheBoost() throws Exception {
        server.setClock(Clock.fixed(Instant.now().minusSeconds(5), ZoneOffset.UTC)); // the app's clock is 5 s on
        me = signIn("DE");
        synchronized (server) {
            GameServer.State state = me.miners.get(0).states.get(0);
            state.type = "boost"; // a boost that ends one second in, then the miner's stop
            state.end = state.start + 1;
            state.multiplier = 3;
        }
        dash = open(DashboardActivity.class, new Intent());
        // The boost still shows when the screen opens, before any tick has run.
        assertEquals(View.VISIBLE, tile(0).findViewById(R.id.rl_boost).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the state check finds it ended
        AppHost.settle(dash);
        // After the boost ends the miner is stopped, so the tile shows maintenance and hides
        // rl_boost.
        assertEquals(View.VISIBLE, tile(0).findViewById(R.id.iv_maintenance).getVisibility());
        assertEquals(View.GONE, tile(0).findViewById(R.id.rl_boost).getVisibility());
    }

    @Test
    public void aMinerWithFewerBoostsDisablesTheMissingOnes() throws Exception {
        signInFrozen();
        synchronized (server) {
            // With only one boost offered, x2 is enabled while x3 and x5 stay disabled.
            miner.boostsOffered = 1;
        }
        dash = open(DashboardActivity.class, new Intent());
        View details = tapForDialog(tile(0).findViewById(R.id.cl_miner), "miner_dialog_details");
        assertTrue(details.findViewById(R.id.btn_x2).isEnabled());
        assertFalse(details.findViewById(R.id.btn_x3).isEnabled());
        assertFalse(details.findViewById(R.id.btn_x5).isEnabled());
    }

    /**
     * Shared by both repair tests. With its only state removed, the miner counts as stopped, and
     * the maintain dialog's action sets it working again.
     */
    private void repairStoppedMiner() throws Exception {
        signInFrozen();
        synchronized (server) {
            miner.states.remove(0);
        }
        dash = open(DashboardActivity.class, new Intent());
        assertEquals(View.VISIBLE, tile(0).findViewById(R.id.iv_maintenance).getVisibility());
        tapAndSettle(tapForDialog(tile(0).findViewById(R.id.cl_miner), "maintain").findViewById(R.id.btn_action));
        synchronized (server) {
            assertEquals("work", miner.states.get(0).type);
        }
        assertEquals(View.GONE, tile(0).findViewById(R.id.iv_maintenance).getVisibility());
    }

    @Test
    public void repairingAfterTheAdSetsAStoppedMinerWorking() throws Exception {
        repairStoppedMiner();
    }

    @Test
    public void repairGoesAheadWhenNoAdLoads() throws Exception {
        // No ad loads, yet the same repair must still end with the miner working.
        AppLovinAdService.setFilling(false);
        repairStoppedMiner();
    }
}
