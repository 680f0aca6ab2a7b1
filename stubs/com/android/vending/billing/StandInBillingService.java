// Stand-in for Google Play's billing service (bound with the action
// com.android.vending.billing.InAppBillingService.BIND). It describes any product asked for, and
// sells nothing: a buy answers ITEM_UNAVAILABLE with no buy intent. Only a test may turn on
// selling, through setSelling; then a buy gives a buy intent whose screen returns the purchase
// data, and the purchase stays owned until consumed.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

public final class StandInBillingService extends Service {
  private static final int RESULT_OK = 0;
  private static final int RESULT_ITEM_UNAVAILABLE = 4;
  private static final int RESULT_ITEM_ALREADY_OWNED = 7;
  private static final int RESULT_ITEM_NOT_OWNED = 8;

  private static boolean selling;
  // purchase token -> product id of each purchase not yet consumed
  private final Map<String, String> owned = new HashMap<>();

  private final IInAppBillingService.Stub binder = new IInAppBillingService.Stub() {
    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
      ArrayList<String> skus = skusBundle.getStringArrayList("ITEM_ID_LIST");
      ArrayList<String> details = new ArrayList<>();
      // Each product costs one more dollar than the one asked for before it; like the store, the
      // answer comes in its own order (by product id), not by price.
      for(String sku : new TreeSet<>(skus)) {
        int dollars = skus.indexOf(sku) + 1;
        details.add(json("productId", sku, "type", type, "price", String.format(Locale.US, "$%d.00", dollars), "price_amount_micros", dollars * 1000000L, "price_currency_code", "USD", "title", sku, "description", sku));
      }

      Bundle result = new Bundle();
      result.putInt("RESPONSE_CODE", RESULT_OK);
      result.putStringArrayList("DETAILS_LIST", details);
      return result;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
      Bundle result = new Bundle();
      synchronized(owned) {
        if(owned.containsValue(sku)) {
          result.putInt("RESPONSE_CODE", RESULT_ITEM_ALREADY_OWNED);
          return result;
        }

        if(!selling) {
          result.putInt("RESPONSE_CODE", RESULT_ITEM_UNAVAILABLE);
          return result;
        }

        String token = UUID.randomUUID().toString();
        // Ownership lives only in this service object, so a new instance of the service starts
        // with nothing owned. Play keeps a purchase owned across binds until it is consumed.
        owned.put(token, sku);
        Intent purchase = new Intent(StandInBillingService.this, StandInPurchaseActivity.class);
        purchase.putExtra("RESPONSE_CODE", RESULT_OK);
        purchase.putExtra("INAPP_PURCHASE_DATA", json("orderId", "standin." + token, "packageName", packageName, "productId", sku, "purchaseTime", System.currentTimeMillis(), "purchaseState", 0, "developerPayload", developerPayload, "purchaseToken", token));
        // Nothing signs the data here.
        purchase.putExtra("INAPP_DATA_SIGNATURE", "");
        PendingIntent buyIntent = PendingIntent.getActivity(StandInBillingService.this, 0, purchase, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        result.putInt("RESPONSE_CODE", RESULT_OK);
        result.putParcelable("BUY_INTENT", buyIntent);
        return result;
      }
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
      synchronized(owned) {
        return owned.remove(purchaseToken) != null ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
      }
    }
  };

  // For tests only: nothing in the app may call this.
  public static void setSelling(boolean selling) {
    StandInBillingService.selling = selling;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return this.binder;
  }

  private static String json(Object... keysAndValues) {
    try {
      JSONObject object = new JSONObject();
      for(int i = 0; i < keysAndValues.length; i += 2) {
        object.put((String) keysAndValues[i], keysAndValues[i + 1]);
      }

      return object.toString();
    } catch (JSONException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
