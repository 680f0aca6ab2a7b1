/*
 * Retrofit contract that POSTs the token entity as the JSON body to users/device/ and returns the
 * response without a body.
 */
package com.obsadex.data.repository.notification.api;

import com.obsadex.data.repository.notification.entity.SendFirebaseTokenRequestsEntity;

import retrofit2.http.POST;
import retrofit2.Response;

import io.reactivex.Observable;

public interface NotificationService {

    @POST("users/device/")
    Observable<Response<Void>> sendFirebaseToken(@retrofit2.http.Body SendFirebaseTokenRequestsEntity firebaseToken);
}
