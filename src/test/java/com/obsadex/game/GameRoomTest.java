/*
 * Drives GameRoomActivity's slot machine and bitcoin purchase against the test game server. The
 * @Before method fixes the server's clock and seeds its Random, so every spin draws the same
 * symbols. openRoom starts the room through Navigator as the dashboard would, keeps the server
 * locked until the reels have a width, then waits for the buttons. Tests place bets or buys with
 * play, which waits for btn_one to re-enable. They then check the reels, the texts and the
 * account's btc; one test also checks the drawn pixels.
 */
package com.obsadex.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.obsadex.AppHost;
import com.obsadex.ServerTest;
import com.obsadex.presentation.Navigator;
import com.obsadex.presentation.features.dashboard.model.PocketModel;
import com.obsadex.presentation.features.gameroom.GameRoomActivity;
import com.obsadex.presentation.features.gameroom.wheel.WheelListener;
import com.obsadex.presentation.features.gameroom.wheel.WheelView;
import com.weedfarmtycoon.R;
import gameserver.GameServer;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Random;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The game room's slot machine against the stand-in server (symbol 1 is the main one; seed 9 draws 1,5,2 then 1,4,6). */
public class GameRoomTest extends ServerTest {
    /**
     * The signed-in account on the server, whose btc and coins are compared with what the room
     * shows.
     */
    private GameServer.Account me;

    @Before
    public void account() throws Exception {
        // The clock and seed are set before signing in, so everything the server draws in a test
        // follows one repeatable sequence.
        server.setClock(Clock.fixed(Instant.parse("2026-01-01T00:00:00Z"), ZoneOffset.UTC));
        server.setRandom(new Random(9));
        me = signIn("ES");
    }

    /** Opens the room as the dashboard's button does, with the pocket the server holds. */
    private GameRoomActivity openRoom(double btc) {
        synchronized (server) { me.btc = btc; }
        // A bare set-up Activity is enough for Navigator to start from; the intent it fires is
        // then taken from the application's started-activity queue.
        Activity dashboard = Robolectric.buildActivity(Activity.class).setup().get();
        // The pocket passed in carries the server's coins and the btc, narrowed to float as
        // PocketModel takes it.
        new Navigator().openGameRoom(dashboard, new PocketModel(me.coins, (float) btc));
        GameRoomActivity room;
        // The reels are sized by their laid-out width: as on a device, the screen's first frame comes before the server's answer.
        synchronized (server) {
            room = Robolectric.buildActivity(GameRoomActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            AppHost.runUntil(() -> room.findViewById(R.id.wv_one).getWidth() > 0);
        }
        awaitButtons(room);
        return room;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Waits until the screen gives the buttons back (the spin or the buy is over), then lets it settle. */
    private static void awaitButtons(GameRoomActivity room) {
        // The buttons stay disabled during a spin or a buy, so btn_one becoming enabled marks the
        // end of the operation, including a refused one.
        AppHost.runUntil(() -> room.findViewById(R.id.btn_one).isEnabled());
        AppHost.settle(room);
    }

    private static void play(GameRoomActivity room, int button) {
        room.findViewById(button).performClick();
        awaitButtons(room);
    }

    /** The colour at the middle of a view in a frame of its window. */
    private static int middle(Bitmap frame, View view) {
        // getLocationInWindow fills the view's top-left corner in window coordinates; adding half
        // the width and height lands on its centre pixel.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return frame.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aBetSpinsTheReelsToTheServersDrawAndPaysTheWin() {
        // The game starts with 20 btc. The 5.00 bet on btn_two draws 1, 5, 2 from seed 9 and pays
        // 10, so the account ends at 20 - 5 + 10 = 25.
        GameRoomActivity room = openRoom(20);
        assertEquals("5.00\nbet", text(room, R.id.tv_two));
        play(room, R.id.btn_two);
        int[] drawn = {1, 5, 2};
        int[] reels = {R.id.wv_one, R.id.wv_two, R.id.wv_three};
        for (int i = 0; i < 3; i++) {
            // getCurrentItem is zero-based, so symbol n sits at item n - 1.
            assertEquals(drawn[i] - 1, ((WheelView) room.findViewById(reels[i])).getCurrentItem());
        }
        assertEquals("+10.00", text(room, R.id.tv_won));
        // The room drawn as the start draws the dashboard: each reel shows its drawn symbol.
        Bitmap frame = AppHost.draw(room);
        int[] symbols = {R.drawable.asset_game_room_smallputin, R.drawable.asset_game_room_euro, R.drawable.asset_game_room_cash};
        for (int i = 0; i < 3; i++) {
            Bitmap symbol = BitmapFactory.decodeResource(room.getResources(), symbols[i]);
            // The centre pixel of each reel in the frame must match the centre pixel of its
            // symbol's drawable.
            assertEquals(symbol.getPixel(symbol.getWidth() / 2, symbol.getHeight() / 2), middle(frame, room.findViewById(reels[i])));
        }
        assertEquals(25.0, me.btc, 0);
        assertEquals("25.00", text(room, R.id.tv_score));
    }

    @Test
    public void buyingBitcoinsPaysCoinsOnTheServer() {
        // Buying with 0 btc leaves 50 coins and 10 btc on the server, and the room's labels must
        // agree.
        GameRoomActivity room = openRoom(0);
        play(room, R.id.btn_buy_more);
        assertEquals(50, me.coins);
        assertEquals(10.0, me.btc, 0);
        assertEquals("50", text(room, R.id.tv_spend_coins));
        assertEquals("10.00", text(room, R.id.tv_score));
    }

    @Test
    public void aBetAboveTheBitcoinsHeldShowsTheRefusal() {
        // The 0.5 btc held is below btn_one's bet, so the server refuses it. The account keeps its
        // 0.5, and the toast carries the refusal text.
        GameRoomActivity room = openRoom(0.5);
        room.findViewById(R.id.btn_one).performClick();
        AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Not enough bitcoins.", ShadowToast.getTextOfLatestToast());
        assertEquals(0.5, me.btc, 0);
        awaitButtons(room); // the refused bet is given back
        assertEquals("0.50", text(room, R.id.tv_score));
    }

    @Test
    public void aBetWhileTheBoughtBitcoinsCountUpKeepsItsStake() {
        GameRoomActivity room = openRoom(0);
        room.findViewById(R.id.btn_buy_more).performClick();
        // Running one main-looper task at a time stops at the first moment the buttons return. The
        // bet is therefore placed while the bought bitcoins are still counting up on screen,
        // rather than after everything settles.
        while (!room.findViewById(R.id.btn_one).isEnabled()) { // up to the buy's answer, while the score counts up
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // The account goes 0 + 10 bought - 5 bet + 10 won = 15, and the score must show that, not
        // a value from the interrupted count-up.
        play(room, R.id.btn_two); // 10 bought, 5 bet, 10 won
        assertEquals(15.0, me.btc, 0);
        assertEquals("15.00", text(room, R.id.tv_score));
    }

    @Test
    public void eachReelEndsOncePerSpin() {
        GameRoomActivity room = openRoom(20);
        int[] ends = new int[3];
        int[] reels = {R.id.wv_one, R.id.wv_two, R.id.wv_three};
        for (int i = 0; i < 3; i++) {
            int reel = i;
            ((WheelView) room.findViewById(reels[i])).addWheelListener(new WheelListener() {
                @Override public void onSpinStart(WheelView wheel) {}
                @Override public void onSpinEnd(WheelView wheel) { ends[reel]++; }
            });
        }
        play(room, R.id.btn_two);
        // The second spin draws 1, 4, 6 and wins 20. Going from 25 to 35 means btn_three staked
        // 10: 25 - 10 + 20 = 35.
        play(room, R.id.btn_three);
        assertArrayEquals(new int[] {2, 2, 2}, ends);
        assertEquals("+20.00", text(room, R.id.tv_won));
        assertEquals(35.0, me.btc, 0);
        assertEquals("35.00", text(room, R.id.tv_score));
    }
}
