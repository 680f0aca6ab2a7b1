package com.obsadex.data.repository.notification.datastore;

import e.k;

import io.b.f_2;

/**
 * The shown implementation is CloudNotificationDataStore, which the factory returns for every
 * create call.
 */
public interface NotificationDataStore {

    f_2<k<Void>> sendFirebaseToken(String token);

}
