/*
 * Wraps one token string as an immutable value. The constructor throws on a null token, so
 * getToken never returns null.
 */
package com.obsadex.data.repository.user.entity;

import kotlin.jvm.internal.Intrinsics;

public final class TokenEntity {

    private final String token;

    public TokenEntity(final String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        this.token = token;
    }

    public final String getToken() {
        return this.token;
    }
}
