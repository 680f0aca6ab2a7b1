/*
 * Lets dependency injection set CoinsActivity's public postPurchase field from outside the
 * activity.
 */
package com.obsadex.presentation.features.coins;

import com.obsadex.domain.usecase.PurchaseUseCase;

public final class CoinsActivityInjector {
  public static void setPostPurchase(CoinsActivity activity, PurchaseUseCase postPurchase) {
    activity.postPurchase = postPurchase;
  }
}
