/*
 * Static setters that place the two use cases into SplashActivity's public fields. onCreate reads
 * createUserUseCase and TokenObserver reads registerForPushNotifications, and each read throws if
 * its field was left unset.
 */
package com.obsadex.presentation.features.splash;

import com.obsadex.domain.usecase.RegisterPushTokenUseCase;
import com.obsadex.domain.usecase.TokenUseCase;

public final class SplashActivityInjector {
    public static void injectPushNotifications(SplashActivity activity, RegisterPushTokenUseCase pushNotifications) {
        activity.registerForPushNotifications = pushNotifications;
    }

    public static void injectCreateUser(SplashActivity activity, TokenUseCase createUser) {
        activity.createUserUseCase = createUser;
    }
}
