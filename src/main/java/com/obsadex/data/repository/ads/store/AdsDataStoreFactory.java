/*
 * Builds a new remote ads store, with its own AdsApiClient and HTTP client, on every
 * getDataStore() call. Only the application context of the given context is kept, and a null
 * context is rejected.
 */
package com.obsadex.data.repository.ads.store;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.ads.remote.AdsApi;
import com.obsadex.data.repository.ads.remote.AdsApiClient;

public final class AdsDataStoreFactory {
    private final Context appContext;

    private final AdsDataStore createDataStore() {
        // A new client reads the token preference again, so a token saved after an earlier call
        // applies to the next store.
        AdsApi api = new AdsApiClient(this.appContext);
        return new AdsRemoteStore(api);
    }

    public final AdsDataStore getDataStore() {
        return this.createDataStore();
    }

    public AdsDataStoreFactory(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }
}
