/*
 * Mutable user profile: avatar id, name and country can change after creation, while the id stays
 * fixed. Gson maps the JSON keys avatar_id and username to avatarId and name. The six-argument
 * constructor supplies Kotlin-style defaults chosen by a bit mask, and the no-argument constructor
 * uses it to build an empty profile. Three static key strings are exposed both directly and
 * through the Companion getters.
 */
package com.obsadex.presentation.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class UserModel {
    @SerializedName("avatar_id")
    private int avatarId;
    private String country;
    /**
     * Boxed and nullable; it is null for a profile built with defaults.
     */
    private final Integer id;
    @SerializedName("username")
    private String name;

    public static final UserModel.Companion Companion = new UserModel.Companion((DefaultConstructorMarker) null);
    /**
     * These keys are public and non-final, so any code can reassign them, and the Companion
     * getters return whatever value is current.
     */
    public static String USER_AVATAR = "user_avatar";
    public static String USER_COUNTRY = "user_country";
    public static String USER_NAME = "user_name";

    public UserModel(Integer id, int avatarId, String name, String country) {
        this.id = id;
        this.avatarId = avatarId;
        this.name = name;
        this.country = country;
    }

    // Default-argument constructor: each set bit in mask replaces that argument with its default
    public UserModel(Integer id, int avatarId, String name, String country, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps id, name and country but sets avatarId to 25, while mask 0
        // passes every argument through unchanged.
        this((mask & 1) != 0 ? (Integer) null : id, (mask & 2) != 0 ? 25 : avatarId,
                (mask & 4) != 0 ? (String) null : name, (mask & 8) != 0 ? (String) null : country);
    }

    public UserModel() {
        // Mask 15 sets all four bits, so the passed values are ignored and the result has id null,
        // avatarId 25, name null and country null.
        this((Integer) null, 0, (String) null, (String) null, 15, (DefaultConstructorMarker) null);
    }

    public final int getAvatarId() {
        return this.avatarId;
    }

    public final String getCountry() {
        return this.country;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }


    public final void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final void setName(String name) {
        this.name = name;
    }


    public static final class Companion {

        public final String getUSER_AVATAR() {
            return UserModel.USER_AVATAR;
        }


        public final String getUSER_COUNTRY() {
            return UserModel.USER_COUNTRY;
        }


        public final String getUSER_NAME() {
            return UserModel.USER_NAME;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
