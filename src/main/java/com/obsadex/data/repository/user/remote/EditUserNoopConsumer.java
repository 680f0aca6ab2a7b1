/*
 * Consumer that discards each edit-user Response; stateless, so one INSTANCE serves every caller.
 */
package com.obsadex.data.repository.user.remote;

import com.obsadex.presentation.model.UserModel;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

final class EditUserNoopConsumer<T> implements Consumer<Response<UserModel>> {
    public static final EditUserNoopConsumer INSTANCE = new EditUserNoopConsumer();

    @Override
    public final void accept(Response<UserModel> userModelResponse) {
    }
}
