package com.obsadex.presentation.features.profile;

import com.obsadex.domain.usecase.UserUseCase;

/**
 * Sets the injected dependencies of ProfileActivity.
 */
public final class ProfileModelInjector {
    /**
     * Writes straight into the public field, so it must run before ProfileActivity reads editUser.
     */
    public static void injectProfileModel(ProfileActivity model, UserUseCase editUser) {
        model.editUser = editUser;
    }
}
