package com.obsadex.presentation.features.ranking.model;

import app.collections.i;

import com.google.a.a.c_2;

/**
 * One immutable leaderboard row. position is shown as given, not derived from list order.
 */
public final class RankingModel {
    @c_2(
            a = "avatar_id"
    )
    private final int avatarId;
    private final String country;
    private final int position;
    @c_2(
            a = "btc"
    )
    private final double score;
    @c_2(
            a = "username"
    )
    private final String userName;

    public RankingModel(String userName, double score, String country, int position, int avatarId) {
        i.b(userName, "userName");
        i.b(country, "country");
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

    /**
     * A raw double; formatting happens in the adapter's string resource.
     */
    public final double getScore() {
        return this.score;
    }

    public final String getUserName() {
        return this.userName;
    }
}
