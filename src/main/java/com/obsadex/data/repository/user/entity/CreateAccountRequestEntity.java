/*
 * Holds the single country value sent when an account is created. The constructor throws on a null
 * country, so getCountry never returns null.
 */
package com.obsadex.data.repository.user.entity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountRequestEntity {

    private final String country;

    public CreateAccountRequestEntity(final String country) {
        Intrinsics.checkParameterIsNotNull(country, "country");
        this.country = country;
    }

    public final String getCountry() {
        return this.country;
    }
}
