/*
 * Sets the activity's use-case field, which must happen before onCreate starts loading
 * announcements.
 */
package com.obsadex.presentation.features.announcements;

import com.obsadex.domain.usecase.AnnouncementsUseCase;

public final class AnnouncementsActivityInjector {
   public static void injectUseCase(AnnouncementsActivity activity, AnnouncementsUseCase useCase) {
      activity.announcementsUseCase = useCase;
   }
}
