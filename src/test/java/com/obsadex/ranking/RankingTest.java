/*
 * Tests the ranking screen reached from the dashboard's ranking button and switched through its
 * region popup. account() creates players with a chosen creation time, country and fixed score.
 * Setting the clock around signIn stamps the creation time, and clearing miners keeps the score
 * from growing. The player signed in last is the one the app runs as, so their country decides the
 * local ranking. rows reads the shown rows, and choose taps a popup title and reports which titles
 * were offered.
 */
package com.obsadex.ranking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.obsadex.AppHost;
import com.obsadex.ServerTest;
import com.obsadex.presentation.features.dashboard.DashboardActivity;
import com.obsadex.presentation.features.ranking.RankingActivity;
import com.weedfarmtycoon.R;
import gameserver.GameServer;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J17: the rankings, opened from the dashboard's ranking button, switched by the region menu. */
public class RankingTest extends ServerTest {
    /**
     * One fixed moment that every account's age is measured against.
     */
    static final Instant NOW = Instant.parse("2026-06-01T12:00:00Z");

    /** An account made at that time with that score and no miners, so its score stays put. */
    GameServer.Account account(Instant created, String country, double btc) throws Exception {
        // Setting the clock before signIn stamps the account as created then; it is put back to
        // NOW before the ranking is asked for.
        server.setClock(Clock.fixed(created, ZoneOffset.UTC));
        GameServer.Account a = signIn(country);
        synchronized (server) {
            // Without miners the btc set here stays unchanged until the ranking is read.
            a.miners.clear();
            a.btc = btc;
        }
        server.setClock(Clock.fixed(NOW, ZoneOffset.UTC));
        return a;
    }

    RankingActivity openRanking() {
        DashboardActivity dash = open(DashboardActivity.class, DashboardActivity.Companion.createIntent(RuntimeEnvironment.getApplication()));
        dash.findViewById(R.id.btn_ranking).performClick();
        // The ranking screen is started without a result request, so its intent comes from the
        // application's queue.
        return open(RankingActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static String label(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_spinner_name)).getText().toString();
    }

    /** The rows shown: "position name score". */
    static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_ranking);
        List<String> rows = new ArrayList<>();
        // Only attached child views are read, so this lists the rows laid out on screen, not every
        // adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_position)).getText() + " " + ((TextView) row.findViewById(R.id.tv_name)).getText()
                    + " " + ((TextView) row.findViewById(R.id.tv_score)).getText());
        }
        return rows;
    }

    /** Opens the region menu and taps the item with that title (if offered); returns the titles it offered. */
    static List<String> choose(Activity screen, String title) {
        screen.findViewById(R.id.cl_spinner).performClick();
        // The region menu shows as a popup whose content is a ListView holding the titles.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) titles.add(menu.getAdapter().getItem(i).toString());
        // A title not offered taps nothing, so passing an unknown title just reads the offered
        // list.
        if (titles.contains(title)) menu.performItemClick(null, titles.indexOf(title), 0);
        AppHost.settle(screen); // lets the chosen ranking load
        return titles;
    }

    @Test
    public void newUsersThenGlobalThenLocalAsTheServerRanksThem() throws Exception {
        // The players are made in sign-in order, player1 to player4. player1 is eight days old and
        // is left out of new users. The last, player4 from US, is the one signed in.
        account(NOW.minus(Duration.ofDays(8)), "DE", 50);
        account(NOW, "DE", 30);
        account(NOW, "US", 20);
        account(NOW, "US", 10);
        RankingActivity ranking = openRanking();
        assertEquals("New users", label(ranking));
        assertEquals(Arrays.asList("1 player2 30.00", "2 player3 20.00", "3 player4 10.00"), rows(ranking));

        // The menu offers only the rankings other than the one shown.
        assertEquals(Arrays.asList("Global Ranking", "Local Ranking"), choose(ranking, "Global Ranking"));
        assertEquals("Global Ranking", label(ranking));
        assertEquals(Arrays.asList("1 player1 50.00", "2 player2 30.00", "3 player3 20.00", "4 player4 10.00"), rows(ranking));

        choose(ranking, "Local Ranking");
        assertEquals("Local Ranking", label(ranking));
        // Local keeps only the signed-in player's country, US: player3 and player4, renumbered
        // from 1.
        assertEquals(Arrays.asList("1 player3 20.00", "2 player4 10.00"), rows(ranking));
    }

    @Test
    public void withoutANewUserPositionItStartsOnGlobalAndHidesNewUsers() throws Exception {
        account(NOW, "DE", 30);
        // The signed-in player is eight days old, so it has no new-user position. The screen
        // starts on Global, and New users is never offered.
        account(NOW.minus(Duration.ofDays(8)), "US", 10);
        RankingActivity ranking = openRanking();
        assertEquals("Global Ranking", label(ranking));
        assertEquals(Arrays.asList("1 player1 30.00", "2 player2 10.00"), rows(ranking));
        assertEquals(Arrays.asList("Local Ranking"), choose(ranking, "none"));
    }
}
