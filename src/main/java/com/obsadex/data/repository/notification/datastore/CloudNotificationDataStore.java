/*
 * Network-backed store that wraps a bare token in a SendFirebaseTokenRequestsEntity, hands it to
 * the injected NotificationService and returns its response stream untouched.
 */
package com.obsadex.data.repository.notification.datastore;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.notification.api.NotificationService;
import com.obsadex.data.repository.notification.entity.SendFirebaseTokenRequestsEntity;

import retrofit2.Response;

import io.reactivex.Observable;

public final class CloudNotificationDataStore implements NotificationDataStore {

    private final NotificationService api;

    public CloudNotificationDataStore(NotificationService api) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        this.api = api;
    }

    @Override
    public Observable<Response<Void>> sendFirebaseToken(final String token) {
        // A null token fails here with an exception before any entity or request is built; the
        // entity always carries true and "FCM" next to the token.
        Intrinsics.checkParameterIsNotNull(token, "token");
        // the third constructor argument is given its default value
        return this.api.sendFirebaseToken(new SendFirebaseTokenRequestsEntity(token, true, "FCM"));
    }
}
