/*
 * Error callback that forwards a throwable, unchanged, to the create-account emitter it was built
 * with, ending that Observable with an error.
 */
package com.obsadex.data.repository.user.remote;

import com.obsadex.data.repository.user.entity.TokenEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

final class CreateAccountErrorHandler<T> implements Consumer<Throwable> {
    final ObservableEmitter<Response<TokenEntity>> emitter;

    CreateAccountErrorHandler(ObservableEmitter<Response<TokenEntity>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Throwable it) {
        // The disposal check keeps the error from going to a subscriber that is no longer
        // listening.
        if (!emitter.isDisposed()) {
            emitter.onError(it);
        }

    }
}
