package com.obsadex.data.repository.announcements.cloud;

import com.obsadex.data.repository.announcements.entity.AnnouncementResponseEntity;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;

/**
 * Retrofit client for the API
 */
public interface AnnouncementApi {

    /**
     * Retrieve a list of server announcements
     */
    @GET("announcements/")
    Observable<Response<AnnouncementResponseEntity>> fetchAnnouncements();
}
