/*
 * Contract for a source of announcement lists, delivered as an RxJava Observable.
 */
package com.obsadex.data.repository.announcements.datastore;

import com.obsadex.data.repository.announcements.entity.AnnouncementEntity;

import io.reactivex.Observable;

import java.util.List;

public interface AnnouncementDataStore {

    Observable<List<AnnouncementEntity>> getAnnouncements();
}
