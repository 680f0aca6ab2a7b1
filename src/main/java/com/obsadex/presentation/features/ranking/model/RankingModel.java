/*
 * Immutable leaderboard entry that Gson fills from JSON and that RankingAdapter reads through the
 * getters to draw one row.
 */
package com.obsadex.presentation.features.ranking.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RankingModel {
    /**
     * The JSON keys avatar_id, btc and username differ from the field names avatarId, score and
     * userName. country and position use their own names as keys.
     */
    @SerializedName(
            "avatar_id"
    )
    private final int avatarId;
    private final String country;
    private final int position;
    @SerializedName(
            "btc"
    )
    private final double score;
    @SerializedName(
            "username"
    )
    private final String userName;

    /**
     * userName and country are rejected when null, while the numeric fields accept any value.
     */
    public RankingModel(String userName, double score, String country, int position, int avatarId) {
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        Intrinsics.checkParameterIsNotNull(country, "country");
        this.userName = userName;
        this.score = score;
        this.country = country;
        this.position = position;
        this.avatarId = avatarId;
    }

    public final int getAvatarId() {
        return this.avatarId;
    }

    public final String getCountry() {
        return this.country;
    }

    public final int getPosition() {
        return this.position;
    }

    public final double getScore() {
        return this.score;
    }

    public final String getUserName() {
        return this.userName;
    }
}
