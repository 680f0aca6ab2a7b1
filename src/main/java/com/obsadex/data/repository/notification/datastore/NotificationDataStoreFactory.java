/*
 * Builds notification data stores, each wired to a new NotificationRetrofitClient on every
 * create() call, using the application context kept at construction.
 */
package com.obsadex.data.repository.notification.datastore;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.notification.api.NotificationRetrofitClient;
import com.obsadex.data.repository.notification.api.NotificationService;

public final class NotificationDataStoreFactory {

    private Context context;

    public NotificationDataStoreFactory(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;

        // Keeping the application context instead of the given one means a passed-in Activity is
        // not held for the factory's lifetime.
        this.context = this.context.getApplicationContext();
    }

    public final NotificationDataStore create() {
        final NotificationService api = new NotificationRetrofitClient(context);
        return new CloudNotificationDataStore(api);
    }
}
