/*
 * Gives Gson the PurchaseModel type for reading the saved last purchase back from preferences.
 */
package com.obsadex.presentation.features.coins;

import com.obsadex.presentation.features.coins.model.PurchaseModel;
import com.google.gson.reflect.TypeToken;

public final class PurchaseTypeToken extends TypeToken<PurchaseModel> {
  PurchaseTypeToken() {
  }
}
