package com.obsadex.data.repository.notification.datastore;

import app.collections.i;

import com.obsadex.data.repository.notification.api.NotificationService;
import com.obsadex.data.repository.notification.entity.SendFirebaseTokenRequestsEntity;

import e.k;

import io.b.f_2;

public final class CloudNotificationDataStore implements NotificationDataStore {

    private final NotificationService api;

    public CloudNotificationDataStore(NotificationService api) {
        i.b(api, "api");
        this.api = api;
    }

    @Override
    public f_2<k<Void>> sendFirebaseToken(final String token) {
        i.b(token, "token");
        // the third constructor argument is left at its default value
        final SendFirebaseTokenRequestsEntity firebaseToken =
                new SendFirebaseTokenRequestsEntity(token, true, null, 4, null);
        return this.api.sendFirebaseToken(firebaseToken);
    }
}
