/*
 * Opens each screen of the app from a caller's Context. Each method puts the data the target
 * screen needs into Intent extras, and every method except openDashboard follows the start with a
 * slide animation. Every method except openDashboard casts the context to Activity, so those
 * callers must pass an Activity. Methods that check for a null context do nothing when it is null,
 * while the others throw on null. Several pass view and transition-name pairs to a shared-element
 * scene transition, which animates only where the target screen marks views with the same names.
 */
package com.obsadex.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.presentation.features.announcements.AnnouncementsActivity;
import com.obsadex.presentation.features.avatar.AvatarActivity;
import com.obsadex.presentation.features.coins.CoinsActivity;
import com.obsadex.presentation.features.dashboard.DashboardActivity;
import com.obsadex.presentation.features.dashboard.model.NotificationModel;
import com.obsadex.presentation.features.dashboard.model.PocketModel;
import com.obsadex.presentation.features.dashboard.model.RankingModel;
import com.obsadex.presentation.features.gameroom.GameRoomActivity;
import com.obsadex.presentation.features.profile.ProfileActivity;
import com.obsadex.presentation.features.ranking.RankingActivity;
import com.obsadex.presentation.model.UserModel;
import com.weedfarmtycoon.R;

public final class Navigator {
  public final void openDashboard(Context context) {
    if (context != null) {
      Intent intent = DashboardActivity.Companion.createIntent(context);
      // NEW_TASK together with CLEAR_TASK finishes every activity already in the task, so the
      // dashboard becomes the only screen and back does not return to the caller.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      context.startActivity(intent);
    }
  }
  
  public final void openAvatar(Context context, int avatar) {
    if (context != null)
    {
      // The current avatar is sent as an extra. The screen is started for a result, so its result
      // comes back to the caller's onActivityResult under request code 1337.
      Intent intent = AvatarActivity.companion.createIntent(context);
      intent.putExtra(UserModel.Companion.getUSER_AVATAR(), avatar);
      Activity activity = (Activity)context;
      activity.startActivityForResult(intent, 1337);
      // overridePendingTransition must come right after the start call to replace the default
      // window animation for that transition.
      activity.overridePendingTransition(R.anim.swipe_up_enter, R.anim.swipe_up_exit);
    }
  }
  
  public final void openCoins(Context context, int coins, ImageView coinsView, TextView coinsQuantityView) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(coinsView, "coinsView");
    Intrinsics.checkParameterIsNotNull(coinsQuantityView, "coinsQuantityView");
    Intent intent = CoinsActivity.Companion.createIntent(context);
    intent.putExtra("pocket_coins", coins);
    // Each pair links a view on this screen to a transition name, so the coin icon and the
    // quantity text animate into the coins screen.
    Pair<View, String> coinPair = Pair.create(coinsView, "iv_coin");
    Pair<View, String> quantityPair = Pair.create(coinsQuantityView, "tv_coins");
    Activity activity = (Activity)context;
    // The options bundle carries the shared-element transition, and request code 81 identifies
    // this screen's result in onActivityResult.
    activity.startActivityForResult(intent, 81, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, coinPair, quantityPair).toBundle());
    activity.overridePendingTransition(R.anim.swipe_left_enter, R.anim.swipe_left_exit);
  }
  
  public final void openProfile(Context context, int avatar, String country, String name, int announcementCounter, ImageView btnProfile, ImageView btnHome) {
    Intrinsics.checkParameterIsNotNull(country, "country");
    Intrinsics.checkParameterIsNotNull(name, "name");
    Intrinsics.checkParameterIsNotNull(btnProfile, "btnProfile");
    Intrinsics.checkParameterIsNotNull(btnHome, "btnHome");
    if (context != null) {
      Intent intent = ProfileActivity.Companion.createIntent(context);
      intent.putExtra(UserModel.Companion.getUSER_AVATAR(), avatar);
      intent.putExtra(UserModel.Companion.getUSER_COUNTRY(), country);
      intent.putExtra(UserModel.Companion.getUSER_NAME(), name);
      intent.putExtra(NotificationModel.Companion.getANNOUNCEMENT_COUNTER(), announcementCounter);
      Pair<View, String> profilePair = Pair.create(btnProfile, "btn_profile");
      Pair<View, String> homePair = Pair.create(btnHome, "btn_home");
      Activity activity = (Activity)context;
      // Request code 997 identifies the profile screen's result. The profile and home buttons are
      // the shared elements.
      activity.startActivityForResult(intent, 997, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, profilePair, homePair).toBundle());
      activity.overridePendingTransition(R.anim.swipe_right_enter, R.anim.swipe_right_exit);
    }
  }
  
  public final void openGameRoom(Context context, PocketModel pocket) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intrinsics.checkParameterIsNotNull(pocket, "pocket");
    Intent intent = GameRoomActivity.Companion.createIntent(context);
    intent.putExtra("pocket", pocket);
    Activity activity = (Activity)context;
      // Started without a result, unlike the avatar, coins, profile and announcements screens.
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.swipe_left_enter, R.anim.swipe_left_exit);
  }
  
  public final void openRanking(Context context, String country, Integer position, ImageView btnHome, ImageView btnRanking) {
    Intrinsics.checkParameterIsNotNull(country, "country");
    Intrinsics.checkParameterIsNotNull(btnHome, "btnHome");
    Intrinsics.checkParameterIsNotNull(btnRanking, "btnRanking");
    if (context != null) {
      Intent intent = RankingActivity.Companion.createIntent(context);
      intent.putExtra(UserModel.Companion.getUSER_COUNTRY(), country);
    // The trial position extra is added only when a position is given, so the ranking screen may
    // receive no position at all.
    if (position != null)
    {
      intent.putExtra(RankingModel.Companion.getRANKING_TRIAL_POSITION(), position.intValue());
    }
      Pair<View, String> homePair = Pair.create(btnHome, "btn_home");
      Pair<View, String> rankingPair = Pair.create(btnRanking, "btn_ranking");
      Activity activity = (Activity)context;
      // Started through the context without a result, with the home and ranking buttons as shared
      // elements.
      context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity, homePair, rankingPair).toBundle());
      activity.overridePendingTransition(R.anim.swipe_left_enter, R.anim.swipe_left_exit);

    }
  }
  
  public final void openAnnouncements(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    Intent intent = AnnouncementsActivity.companion.createIntent(context);
    Activity activity = (Activity)context;
    // Started for a result with request code 0, so the caller's onActivityResult runs when the
    // announcements screen finishes.
    activity.startActivityForResult(intent, 0);
      activity.overridePendingTransition(R.anim.swipe_left_enter, R.anim.swipe_left_exit);
  }
}
