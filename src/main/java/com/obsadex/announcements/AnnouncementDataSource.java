package com.obsadex.announcements;

import com.obsadex.data.repository.announcements.entity.AnnouncementEntity;

import io.b.f_2;

import java.util.List;

/**
 * Yields a List of AnnouncementEntity values; the call takes no filter.
 */
public interface AnnouncementDataSource {

    f_2<List<AnnouncementEntity>> getAnnouncements();
}
