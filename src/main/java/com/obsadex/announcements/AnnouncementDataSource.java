/*
 * Contract for loading announcements; each emission of the Observable carries a whole list of
 * entities.
 */
package com.obsadex.announcements;

import com.obsadex.data.repository.announcements.entity.AnnouncementEntity;

import io.reactivex.Observable;

import java.util.List;

public interface AnnouncementDataSource {

    Observable<List<AnnouncementEntity>> getAnnouncements();
}
