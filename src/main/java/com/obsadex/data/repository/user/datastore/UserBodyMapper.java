/*
 * Stateless function that returns the UserModel body of a Retrofit Response, shared through
 * INSTANCE for profile edits.
 */
package com.obsadex.data.repository.user.datastore;

import com.obsadex.presentation.model.UserModel;

import io.reactivex.functions.Function;

import retrofit2.Response;

// Extract the body from the response.
final class UserBodyMapper<T, R> implements Function<Response<UserModel>, UserModel> {
    static final UserBodyMapper INSTANCE = new UserBodyMapper();

    UserBodyMapper() {
        super();
    }

    @Override
    public final UserModel apply(Response<UserModel> it) {
        // Null for an unsuccessful response.
        return it.body();
    }
}
