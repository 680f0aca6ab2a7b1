/*
 * Consumer that does nothing with each create-account Response it receives; having no state, it is
 * shared through INSTANCE.
 */
package com.obsadex.data.repository.user.remote;

import com.obsadex.data.repository.user.entity.TokenEntity;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

final class CreateAccountNoopConsumer<T> implements Consumer<Response<TokenEntity>> {
    public static final CreateAccountNoopConsumer INSTANCE = new CreateAccountNoopConsumer();

    @Override
    public final void accept(Response<TokenEntity> tokenEntityResponse) {
    }
}
