/*
 * Builds an API-backed announcement store, creating a new one on every request.
 */
package com.obsadex.data.repository.announcements.datastore;

import android.content.Context;

import com.obsadex.data.repository.announcements.cloud.AnnouncementApi;
import com.obsadex.data.repository.announcements.cloud.AnnouncementApiClient;

public final class AnnouncementDataStoreFactory {

    private final Context appContext;

    public AnnouncementDataStoreFactory(Context context) {
        // Keeps the application context, not the one passed in, so a long-lived factory holds no
        // shorter-lived context.
        this.appContext = context.getApplicationContext();
    }

    private AnnouncementDataStore createDataStore() {
        // A new client per call reads the token preference now, so a token saved after startup is
        // used on the next request.
        AnnouncementApi api = new AnnouncementApiClient(this.appContext);
        return new ApiAnnouncementDataStore(api);
    }

    public AnnouncementDataStore getDataStore() {
        return createDataStore();
    }
}
