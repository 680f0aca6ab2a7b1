/*
 * Abstraction for a source that submits a push token and reports the HTTP response.
 */
package com.obsadex.data.repository.notification.datastore;

import retrofit2.Response;

import io.reactivex.Observable;

public interface NotificationDataStore {

    Observable<Response<Void>> sendFirebaseToken(String token);

}
