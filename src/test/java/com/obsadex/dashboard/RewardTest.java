/*
 * Runs the dashboard's fortune chest and rewarded-ad flows against the test game server. Each test
 * signs in, then edits the server's account while holding the server's lock. It opens
 * DashboardActivity and taps the chest or the ad button, then checks the dialog texts, the coin
 * counter and the account fields together. serverPicks swaps the server's Random for a scripted
 * one, so the reward type and amount are fixed before the tap. The tick and settle helpers advance
 * the main looper so the dashboard's timed loops and replies can land.
 */
package com.obsadex.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.obsadex.AppHost;
import com.obsadex.ServerTest;
import com.obsadex.presentation.features.dashboard.DashboardActivity;
import com.weedfarmtycoon.R;
import gameserver.GameServer;
import java.time.Duration;
import java.util.Random;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Issue 12: the fortune chest and its reward types, and the rewarded ad for coins. */
public class RewardTest extends ServerTest {
    /**
     * The server's own record for the signed-in player; tests read it directly to compare with the
     * screen, and write it only while synchronized on the server.
     */
    private GameServer.Account account;
    private DashboardActivity dashboard;

    /** Signs in with a chest that started {@code hoursAgo} (ready after 4) and the given pocket, and opens the dashboard. */
    private void openDashboard(double hoursAgo, int coins, double btc) throws Exception {
        account = signIn("US");
        // Holding the server's monitor keeps these writes from interleaving with anything else
        // that synchronizes on the same object.
        synchronized (server) {
            // Both ends move back by the same number of seconds, so the countdown keeps its length
            // but started earlier. For example, hoursAgo 2 takes 7200 from each, leaving 2 of the
            // 4 hours. The (long) cast drops any fraction of a second.
            account.fortuneStart -= (long) (hoursAgo * 3600);
            account.fortuneEnd -= (long) (hoursAgo * 3600);
            account.coins = coins;
            account.btc = btc;
        }
        dashboard = open(DashboardActivity.class, DashboardActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
    }

    /** The server's next picks: the reward type (0 powerup, 1 +btc, 2 -btc, 3 +coins), then its amount. */
    private void serverPicks(int... picks) {
        // Only nextInt(int) is scripted: each call returns the next pick in order and ignores the
        // bound. A call beyond the array's end throws ArrayIndexOutOfBoundsException, so a test
        // must supply one pick per server draw.
        server.setRandom(new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                return picks[next++];
            }
        });
    }

    private String text(int id) {
        return ((TextView) dashboard.findViewById(id)).getText().toString();
    }

    /** Taps the chest and returns the reward dialog's view once it shows. */
    private View openChest() {
        dashboard.findViewById(R.id.rl_fortune_open).performClick();
        // The dialog appears only after the server answers, so this waits for the tagged fragment
        // before letting the screen settle.
        AppHost.runUntil(() -> dialog("fortune_dialog") != null);
        AppHost.settle(dashboard);
        return dialog("fortune_dialog");
    }

    private View dialog(String tag) {
        Fragment fragment = dashboard.getFragmentManager().findFragmentByTag(tag);
        // Returns null while no fragment carries that tag, which is what runUntil polls for.
        return fragment == null ? null : ((DialogFragment) fragment).getView();
    }

    /** Lets the dashboard's one-second loops run. */
    private static void tick(int seconds) {
        // idleFor advances the main looper's clock by that many seconds and runs every task
        // falling due, including the dashboard's repeating one-second callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void openingTheChestEarlyPaysTheCountdownsPriceAndStartsTheNext() throws Exception {
        // Two hours into a four-hour chest with 100 coins, the early price reads 25.
        openDashboard(2, 100, 0);
        assertEquals("Open now for 25 coins", text(R.id.btn_fortune_open_instantly));
        // Pick 3 chooses bonus coins and pick 9 sets the amount. The result is 100 - 25 paid + 100
        // won = 175.
        serverPicks(3, 9);

        View reward = openChest();

        assertEquals("Bonus coins!", text(reward, R.id.tv_dialog_title));
        assertEquals("You won 100 coins.", text(reward, R.id.tv_dialog_desc));
        assertEquals(175, account.coins);
        assertEquals("175", text(R.id.tv_coins_quantity));
        // A fresh chest has started with its whole countdown ahead, so after two seconds the early
        // price is back up to 50.
        tick(2);
        assertEquals("Open now for 50 coins", text(R.id.btn_fortune_open_instantly));
    }

    @Test
    public void aReadyChestIsFree() throws Exception {
        openDashboard(5, 100, 0);
        assertEquals("Open", text(R.id.btn_fortune_open_instantly));
        // A ready chest costs nothing: picks 3 and 0 pay 10 coins, so 100 + 10 = 110.
        serverPicks(3, 0);

        assertEquals("You won 10 coins.", text(openChest(), R.id.tv_dialog_desc));
        assertEquals("110", text(R.id.tv_coins_quantity));
    }

    @Test
    public void eachRewardTypeTakesTheServersPocket() throws Exception {
        // The chest starts now. Each check compares the screen with the account rather than with
        // fixed numbers, so the btc amounts drawn by picks 4 and 2 need not be known.
        openDashboard(0, 500, 10);

        serverPicks(1, 4);
        assertEquals("Bonus bitcoins!", text(openChest(), R.id.tv_dialog_title));
        tick(1);
        assertEquals(account.btc, Double.parseDouble(text(R.id.tv_score)), 0.01);
        assertEquals(String.valueOf(account.coins), text(R.id.tv_coins_quantity));

        serverPicks(2, 2);
        assertEquals("What a misfortune!", text(openChest(), R.id.tv_dialog_title));
        tick(1);
        assertEquals(account.btc, Double.parseDouble(text(R.id.tv_score)), 0.01);
        assertEquals(String.valueOf(account.coins), text(R.id.tv_coins_quantity));

        // A powerup takes a single pick, since no amount is drawn for it.
        serverPicks(0);
        View powerup = openChest();
        assertEquals(String.valueOf(account.coins), text(R.id.tv_coins_quantity));
        powerup.findViewById(R.id.btn_action).performClick();
        AppHost.settle(dashboard);
        assertEquals("x10", text(R.id.tv_boost));
    }

    @Test
    public void fewerCoinsWonThanPaidShowsTheLoss() throws Exception {
        openDashboard(0, 100, 0);
        // Opening at once costs the full price of 50, and pick 0 wins only 10 coins: 100 - 50 + 10
        // = 60.
        serverPicks(3, 0);

        View reward = openChest();

        assertEquals("Maybe next time", text(reward, R.id.tv_dialog_title));
        assertEquals("60", text(R.id.tv_coins_quantity));
    }

    @Test
    public void eachRewardedAdWatchedGivesFiveCoins() throws Exception {
        openDashboard(0, 100, 0);

        // Each watched ad adds 5 coins, so the counter goes 100 to 105 to 110 over two rounds.
        for (String coins : new String[] {"105", "110"}) {
            dashboard.findViewById(R.id.rl_adds).performClick();
            AppHost.runUntil(() -> dialog("show_commercial") != null);
            dialog("show_commercial").findViewById(R.id.btn_action).performClick();
            AppHost.settle(dashboard);

            assertEquals(coins, text(R.id.tv_coins_quantity));
        }
    }

    @Test
    public void noAdsLeftShowsTheLimit() throws Exception {
        account = signIn("US");
        synchronized (server) {
            // With no ads left, the tap shows a toast instead of the commercial dialog, so nothing
            // needs to be awaited.
            account.adsToWatch = 0;
        }
        dashboard = open(DashboardActivity.class, DashboardActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));

        dashboard.findViewById(R.id.rl_adds).performClick();

        assertEquals(dashboard.getString(R.string.toast_ad_limit_reached), ShadowToast.getTextOfLatestToast());
    }
}
