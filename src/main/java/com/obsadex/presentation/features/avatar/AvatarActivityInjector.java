/*
 * Sets the activity's editUserUseCase, which saveAvatar reads, so this must run before the first
 * save.
 */
package com.obsadex.presentation.features.avatar;

import com.obsadex.domain.usecase.UserUseCase;

public final class AvatarActivityInjector {
   public static void injectEditUser(AvatarActivity activity, UserUseCase useCase) {
      activity.editUserUseCase = useCase;
   }
}
