/*
 * Stateless function that turns a Retrofit Response into its TokenEntity body, shared through
 * INSTANCE by CloudUserDataStore's account creation.
 */
package com.obsadex.data.repository.user.datastore;

import com.obsadex.data.repository.user.entity.TokenEntity;

import io.reactivex.functions.Function;

import retrofit2.Response;

// Extract the body from the response.
final class TokenBodyMapper<T, R> implements Function<Response<TokenEntity>, TokenEntity> {
    static final TokenBodyMapper INSTANCE = new TokenBodyMapper();

    TokenBodyMapper() {
        super();
    }

    @Override
    public final TokenEntity apply(Response<TokenEntity> it) {
        // Null when the response was not successful.
        return it.body();
    }
}
