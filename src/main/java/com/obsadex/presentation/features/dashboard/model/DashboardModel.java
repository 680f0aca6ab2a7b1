/*
 * Groups the user, pocket, ranking, notification and bandit models with an ads counter into one
 * object. Gson maps three fields from differently named JSON keys, and the other fields from keys
 * equal to their names. Every field except adsToWatch is final.
 */
package com.obsadex.presentation.features.dashboard.model;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.presentation.model.UserModel;
import com.google.gson.annotations.SerializedName;

public final class DashboardModel {
    /**
     * Filled from the JSON key notification_count, although its type is NotificationModel rather
     * than a number.
     */
    @SerializedName("notification_count")
    private final NotificationModel additionalInfo;
    /**
     * The only mutable field; setAdsToWatch can change it after construction.
     */
    @SerializedName("ads_to_watch")
    private int adsToWatch;
    /**
     * bandit, pocket and user have no SerializedName, so their JSON keys match the field names.
     */
    private final BanditModel bandit;
    private final PocketModel pocket;

    /**
     * Filled from the JSON key positions.
     */
    @SerializedName("positions")
    private final RankingModel ranking;
    private final UserModel user;

    /**
     * Each object argument goes to Intrinsics.checkParameterIsNotNull with its property name. The
     * int adsToWatch is the only argument that skips that call.
     */
    public DashboardModel(UserModel userModel, PocketModel pocketModel, RankingModel rankingModel, int adsToWatch, NotificationModel notificationModel, BanditModel banditModel) {
        Intrinsics.checkParameterIsNotNull(userModel, "user");
        Intrinsics.checkParameterIsNotNull(pocketModel, "pocket");
        Intrinsics.checkParameterIsNotNull(rankingModel, "ranking");
        Intrinsics.checkParameterIsNotNull(notificationModel, "additionalInfo");
        Intrinsics.checkParameterIsNotNull(banditModel, "bandit");
        this.user = userModel;
        this.pocket = pocketModel;
        this.ranking = rankingModel;
        this.adsToWatch = adsToWatch;
        this.additionalInfo = notificationModel;
        this.bandit = banditModel;
    }

    public final NotificationModel getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final int getAdsToWatch() {
        return this.adsToWatch;
    }

    public final BanditModel getBandit() {
        return this.bandit;
    }

    public final PocketModel getPocket() {
        return this.pocket;
    }

    public final RankingModel getRanking() {
        return this.ranking;
    }

    public final UserModel getUser() {
        return this.user;
    }

    /**
     * Accepts any int, including negative values.
     */
    public final void setAdsToWatch(int adsToWatch) {
        this.adsToWatch = adsToWatch;
    }
}
