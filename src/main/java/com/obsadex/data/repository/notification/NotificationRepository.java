package com.obsadex.data.repository.notification;

import app.collections.i;

import com.obsadex.data.repository.notification.datastore.NotificationDataStore;
import com.obsadex.data.repository.notification.datastore.NotificationDataStoreFactory;
import com.obsadex.request.RequestDataSource;

import e.k;

import io.b.f_2;

/**
 * Each submitRequest builds a new data store through the factory, so no store or client is reused
 * between token submissions.
 */
public final class NotificationRepository implements RequestDataSource {

    private final NotificationDataStoreFactory notificationDataStoreFactory;

    public NotificationRepository(
            NotificationDataStoreFactory notificationDataStoreFactory) {
        i.b(notificationDataStoreFactory, "notificationDataStoreFactory");
        this.notificationDataStoreFactory = notificationDataStoreFactory;
    }


    @Override
    public f_2<k<Void>> submitRequest(String token) {
        // The token is passed on as given; there is no trimming or empty check.
        i.b(token, "token");
        final NotificationDataStore notificationDataStore =
                this.notificationDataStoreFactory.create();
        return notificationDataStore.sendFirebaseToken(token);
    }

}
