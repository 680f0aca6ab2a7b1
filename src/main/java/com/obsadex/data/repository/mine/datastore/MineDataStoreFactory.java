/*
 * Builds MineDataStore instances backed by the remote API, one per getStore() call.
 */
package com.obsadex.data.repository.mine.datastore;

import android.content.Context;

import com.obsadex.data.repository.network.MinerRemoteRepository;

public final class MineDataStoreFactory {
    private final Context appContext;

    public MineDataStoreFactory(Context context) {
        // Keeps the application context instead of the one passed in, so the factory never holds a
        // shorter-lived context such as an Activity.
        context = context.getApplicationContext();
        this.appContext = context;
    }

    private final MineDataStore createStore() {
        return new MineRemoteStore(new MinerRemoteRepository(this.appContext));
    }

    public final MineDataStore getStore() {
        return this.createStore();
    }
}
