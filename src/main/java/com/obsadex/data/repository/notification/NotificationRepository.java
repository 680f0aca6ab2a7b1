/*
 * Forwards a push-token submission from the request layer to the notification data store. It
 * rejects a null token first and returns the store's Observable of the raw HTTP response
 * unchanged.
 */
package com.obsadex.data.repository.notification;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.notification.datastore.NotificationDataStoreFactory;
import com.obsadex.request.RequestDataSource;

import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Each sendFirebaseToken builds a new data store through the factory, so no store or client is reused
 * between token submissions.
 */
public final class NotificationRepository implements RequestDataSource {

    private final NotificationDataStoreFactory notificationDataStoreFactory;

    public NotificationRepository(
            NotificationDataStoreFactory notificationDataStoreFactory) {
        Intrinsics.checkParameterIsNotNull(notificationDataStoreFactory, "notificationDataStoreFactory");
        this.notificationDataStoreFactory = notificationDataStoreFactory;
    }


    @Override
    public Observable<Response<Void>> sendFirebaseToken(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        // No request leaves until the caller subscribes, because the chain ends in an
        // Observable.create whose body runs once per subscription.
        return this.notificationDataStoreFactory.create().sendFirebaseToken(token);
    }

}
