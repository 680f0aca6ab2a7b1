/*
 * Declares one inject overload for each Android class that takes fields from the app-wide graph: a
 * Firebase instance-ID service, a base activity and eight feature activities. Callers pass an
 * existing instance, and the implementation sets its fields in place. Java picks the overload by
 * the argument's compile-time type, so a subclass held as a BaseActivity reference reaches only
 * the BaseActivity overload.
 */
package com.obsadex.presentation.di.component;

import com.obsadex.architecture.services.MyFirebaseInstanceIDService;
import com.obsadex.presentation.BaseActivity;
import com.obsadex.presentation.features.announcements.AnnouncementsActivity;
import com.obsadex.presentation.features.avatar.AvatarActivity;
import com.obsadex.presentation.features.coins.CoinsActivity;
import com.obsadex.presentation.features.dashboard.DashboardActivity;
import com.obsadex.presentation.features.gameroom.GameRoomActivity;
import com.obsadex.presentation.features.profile.ProfileActivity;
import com.obsadex.presentation.features.ranking.RankingActivity;
import com.obsadex.presentation.features.splash.SplashActivity;

public interface AppComponent {

    //MyFirebaseInstanceIDService
    void inject(MyFirebaseInstanceIDService service);

    //Activities
    void inject(BaseActivity baseActivity);

    void inject(AnnouncementsActivity announcementsActivity);

    void inject(AvatarActivity avatarActivity);

    void inject(CoinsActivity coinsActivity);

    void inject(DashboardActivity dashboardActivity);

    void inject(GameRoomActivity gameRoomActivity);

    void inject(ProfileActivity profileActivity);

    void inject(RankingActivity rankingActivity);

    void inject(SplashActivity splashActivity);
}
