// Stand-in for Google Play's purchase screen, opened by the buy intent of StandInBillingService:
// the purchase goes through at once, and the purchase data it was started with is its result.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class StandInPurchaseActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setResult(RESULT_OK, new Intent().putExtras(this.getIntent()));
    this.finish();
  }
}
