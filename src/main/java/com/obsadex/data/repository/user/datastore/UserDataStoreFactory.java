/*
 * Hands out network-backed UserDataStore instances, each built from the stored application
 * context.
 */
package com.obsadex.data.repository.user.datastore;

import android.content.Context;

import com.obsadex.data.repository.user.remote.RetrofitUserApi;

public final class UserDataStoreFactory {
    private final Context context;

    public UserDataStoreFactory(Context context) {
        // Keeps the application context rather than the caller's, so a short-lived component is
        // not retained here.
        this.context = context.getApplicationContext();
    }

    private UserDataStore createDataStore() {
        return new CloudUserDataStore(new RetrofitUserApi(context));
    }

    public final UserDataStore getDataStore() {
        // A new store and API client are built on every call.
        return createDataStore();
    }
}
