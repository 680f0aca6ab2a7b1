/*
 * Checks the coin shop from tap to credit. Each test signs in with 100 coins, opens CoinsActivity
 * through Navigator from a bare activity, waits for its six products, then taps a product tile.
 * completePurchase runs StandInPurchaseActivity and feeds its result back, so the shop's
 * credit-and-consume path runs against the game server. Selling is static billing state, so it is
 * switched off after every test.
 */
package com.obsadex.coins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.vending.billing.StandInBillingService;
import com.android.vending.billing.StandInPurchaseActivity;
import com.obsadex.AppHost;
import com.obsadex.ServerTest;
import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.presentation.Navigator;
import com.obsadex.presentation.features.coins.CoinsActivity;
import com.weedfarmtycoon.R;
import gameserver.GameServer;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The coins shop with the stand-in Play billing service; it sells only while a test turns selling on. */
public class CoinsShopTest extends ServerTest {
    private GameServer.Account me;
    private CoinsActivity shop;

    @Before
    public void openShop() throws Exception {
        me = signIn("ES");
        AppHost.connectBilling();
        // The bare Activity only serves as the caller whose started-for-result intent opens the
        // shop.
        Activity dashboard = Robolectric.buildActivity(Activity.class).setup().get();
        new Navigator().openCoins(dashboard, me.coins, new ImageView(dashboard), new TextView(dashboard));
        shop = open(CoinsActivity.class, shadowOf(dashboard).getNextStartedActivityForResult().intent);
        // Waiting for six laid-out product rows means taps never land on an empty list.
        AppHost.runUntil(() -> ((RecyclerView) shop.findViewById(R.id.rv_products)).getChildCount() == 6);
    }

    @After
    public void stopSelling() {
        StandInBillingService.setSelling(false);
    }

    /**
     * Taps by child position: 0 is the 90-coin tile and 1 is the 500-coin tile, as the listed
     * texts show.
     */
    private void tap(int product) {
        ((RecyclerView) shop.findViewById(R.id.rv_products)).getChildAt(product).findViewById(R.id.cv_product).performClick();
    }

    /** Runs the purchase screen the tap started and hands its result back to the shop, as Android does. */
    private void completePurchase() {
        ShadowActivity.IntentForResult started = shadowOf(shop).getNextStartedActivityForResult();
        ActivityController<StandInPurchaseActivity> screen = Robolectric.buildActivity(StandInPurchaseActivity.class, started.intent).setup();
        ShadowActivity result = shadowOf(screen.get());
        // receiveResult hands the purchase screen's result code and data to the shop, as
        // onActivityResult would.
        shadowOf(shop).receiveResult(started.intent, result.getResultCode(), result.getResultIntent());
    }

    @Test
    public void productsAreListedByPriceAndAnUnpaidBuyCreditsNothing() {
        assertEquals(Arrays.asList("100", "90coins", "$1.00", "500coins", "$2.00", "1200coins", "$3.00",
                "2500coins", "$4.00", "6500coins", "$5.00", "14000coins", "$6.00"), AppHost.visibleTexts(shop));
        tap(1);
        assertEquals("This item is not available.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shop).getNextStartedActivityForResult());
        // me is the server's own account object, so 100 here means the server credited nothing.
        assertEquals(100, me.coins);
    }

    @Test
    public void aPaidBuyIsCreditedOnTheServerConsumedAndReturned() {
        StandInBillingService.setSelling(true);
        tap(1);
        completePurchase();
        AppHost.runUntil(shop::isFinishing);
        // 600 is the starting 100 plus the 500 coins of product 1.
        assertEquals(600, me.coins);
        PostPurchaseResponseEntity total = shadowOf(shop).getResultIntent().getParcelableExtra("post_purchase_res_entity");
        assertEquals(600, total.getTotalCharms());
        // The kept purchase record is gone once the purchase has been consumed.
        assertFalse(prefs().contains("preference_last_purchase"));
    }

    @Test
    public void aPurchaseLeftUnconsumedIsConsumedOnTheNextBuy() {
        StandInBillingService.setSelling(true);
        tap(1);
        // Stopping the server makes the credit call fail after payment, which leaves the purchase
        // unconsumed and recorded in preferences.
        server.stop();
        completePurchase();
        AppHost.runUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(prefs().contains("preference_last_purchase"));
        // With the server still stopped, this tap only clears the left-over purchase and starts no
        // purchase screen.
        tap(1);
        AppHost.runUntil(() -> !prefs().contains("preference_last_purchase"));
        assertNull(shadowOf(shop).getNextStartedActivityForResult());
        // Only the tap after that one starts a new purchase.
        tap(1);
        assertEquals(StandInPurchaseActivity.class.getName(),
                shadowOf(shop).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
