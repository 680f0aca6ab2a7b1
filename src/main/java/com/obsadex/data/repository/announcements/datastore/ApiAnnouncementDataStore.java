/*
 * Turns the raw HTTP response stream of an AnnouncementApi into a stream of announcement lists by
 * pulling the list out of each response body.
 */
package com.obsadex.data.repository.announcements.datastore;

import com.obsadex.data.repository.announcements.cloud.AnnouncementApi;
import com.obsadex.data.repository.announcements.entity.AnnouncementEntity;
import com.obsadex.data.repository.announcements.entity.AnnouncementResponseEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

public final class ApiAnnouncementDataStore implements AnnouncementDataStore {

    private final AnnouncementApi api;

    public ApiAnnouncementDataStore(AnnouncementApi api) {
        this.api = api;
    }

    private static final class AnnouncementResponseMapper
            implements Function<Response<AnnouncementResponseEntity>, List<AnnouncementEntity>> {

        /**
         * Stateless, so one shared instance serves every mapping.
         */
        static final AnnouncementResponseMapper INSTANCE = new AnnouncementResponseMapper();

        @Override
        public List<AnnouncementEntity> apply(Response<AnnouncementResponseEntity> t) {
            // Reads the parsed body; AnnouncementApiClient only emits responses that report
            // success and sends failures as errors instead.
            return t.body().getAnnouncements();
        }
    }

    @Override
    public Observable<List<AnnouncementEntity>> getAnnouncements() {
        // Errors from the API stream pass through map unchanged, so subscribers see the client's
        // error types directly.
        return this.api.fetchAnnouncements().map(AnnouncementResponseMapper.INSTANCE);
    }
}
