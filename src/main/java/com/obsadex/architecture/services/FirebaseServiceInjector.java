package com.obsadex.architecture.services;

import com.obsadex.domain.usecase.SimpleStringUseCase;

public final class FirebaseServiceInjector {

    public static void injectRegisterForPushNotifications(MyFirebaseInstanceIDService service, SimpleStringUseCase registerForPushNotifications) {

        // Sets the service field directly; neither argument is checked for null here.
        service.registerForPushNotifications = registerForPushNotifications;
    }
}
