/*
 * Serves announcement lists to the announcements feature by asking the injected factory for a data
 * store on every call and returning that store's stream unchanged.
 */
package com.obsadex.data.repository.announcements;

import com.obsadex.data.repository.announcements.datastore.AnnouncementDataStoreFactory;
import com.obsadex.data.repository.announcements.entity.AnnouncementEntity;
import com.obsadex.announcements.AnnouncementDataSource;

import io.reactivex.Observable;

import java.util.List;

public final class AnnouncementRepository implements AnnouncementDataSource {

    private final AnnouncementDataStoreFactory dataStoreFactory;

    public AnnouncementRepository(AnnouncementDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Observable<List<AnnouncementEntity>> getAnnouncements() {
        // getDataStore() runs on each request, so every call gets a freshly built store and API
        // client, which re-reads the stored token preference at that moment.
        return dataStoreFactory.getDataStore().getAnnouncements();
    }
}
