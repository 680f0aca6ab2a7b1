/*
 * Gives Gson the ProductModel type for parsing one product details JSON string.
 */
package com.obsadex.presentation.features.coins;

import com.obsadex.presentation.features.coins.model.ProductModel;
import com.google.gson.reflect.TypeToken;

public final class ProductListTypeToken extends TypeToken<ProductModel> {
  ProductListTypeToken() {
  }
}
