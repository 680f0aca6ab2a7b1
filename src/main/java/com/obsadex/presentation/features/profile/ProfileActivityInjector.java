/*
 * Gives ProfileActivity its UserUseCase by plain field assignment; a second call replaces the
 * first value, and null is stored as given.
 */
package com.obsadex.presentation.features.profile;

import com.obsadex.domain.usecase.UserUseCase;

/**
 * Sets the injected dependencies of ProfileActivity.
 */
public final class ProfileActivityInjector {
    /**
     * Writes straight into the public field, so it must run before ProfileActivity reads editUser.
     */
    public static void injectEditUser(ProfileActivity activity, UserUseCase editUser) {
        activity.editUser = editUser;
    }
}
