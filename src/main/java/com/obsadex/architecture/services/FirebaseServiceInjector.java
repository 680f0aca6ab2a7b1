/*
 * Injects a push-token registration use case into a MyFirebaseInstanceIDService by writing
 * straight to its registerForPushNotifications field.
 */
package com.obsadex.architecture.services;

import com.obsadex.domain.usecase.RegisterPushTokenUseCase;

public final class FirebaseServiceInjector {

    public static void injectRegisterForPushNotifications(MyFirebaseInstanceIDService service, RegisterPushTokenUseCase registerForPushNotifications) {

        service.registerForPushNotifications = registerForPushNotifications;
    }
}
