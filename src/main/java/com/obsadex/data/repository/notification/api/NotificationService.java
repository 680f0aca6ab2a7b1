package com.obsadex.data.repository.notification.api;

import com.obsadex.data.repository.notification.entity.SendFirebaseTokenRequestsEntity;

import e.b.o;
import e.k;

import io.b.f_2;

public interface NotificationService {

    /**
     * The path is resolved against the base URL set in NotificationRetrofitClient.
     */
    @o(a = "users/device/")
    f_2<k<Void>> sendFirebaseToken(@e.b.a_2 SendFirebaseTokenRequestsEntity firebaseToken);
}
