/*
 * Creates cloud slot-machine stores, each over a new RetrofitBanditApi built from the application
 * context kept at construction.
 */
package com.obsadex.data.repository.slotmachine.datastore;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.slotmachine.bandit.RetrofitBanditApi;

public final class SlotMachineDataStoreFactory {

    private Context context;

    public SlotMachineDataStoreFactory(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        // Keeping only the application context stops a passed-in Activity from being retained.
        this.context = this.context.getApplicationContext();
    }

    public final SlotMachineDataStore create() {
        // A new RetrofitBanditApi is built on every create call.
        return new CloudSlotMachineDataStore(new RetrofitBanditApi(context));
    }

}
