/*
 * Builds purchase repositories that talk to the server through a new Retrofit client on each
 * create() call, keeping only the application context of the context it receives.
 */
package com.obsadex.data.repository.coins.purchase;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.coins.remote.PurchaseApi;
import com.obsadex.data.repository.coins.remote.RetrofitPurchaseApi;

public final class PurchaseRepositoryFactory {

    private Context applicationContext;

    public PurchaseRepositoryFactory(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.applicationContext = context;
        // The caller's context is replaced by its application context, so the factory does not
        // keep the passed-in context, such as a short-lived screen.
        Context appContext = this.applicationContext.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) appContext, "context.applicationContext");
        this.applicationContext = appContext;
    }

    /**
     * Nothing is cached: every call builds a new API client and a new repository.
     */
    public PurchaseRepository create() {
        // Create api
        PurchaseApi api = new RetrofitPurchaseApi(this.applicationContext);

        // Create repository with api
        return new PurchaseRepositoryImpl(api);
    }
}
