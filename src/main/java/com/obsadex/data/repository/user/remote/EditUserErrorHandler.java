/*
 * Error callback that relays a throwable as is to the edit-user emitter held from construction,
 * terminating that Observable.
 */
package com.obsadex.data.repository.user.remote;

import com.obsadex.presentation.model.UserModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

final class EditUserErrorHandler<T> implements Consumer<Throwable> {
    final ObservableEmitter<Response<UserModel>> emitter;

    EditUserErrorHandler(ObservableEmitter<Response<UserModel>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Throwable it) {
        // The disposal check stops an error from reaching a subscriber that has gone.
        if (!emitter.isDisposed()) {
            emitter.onError(it);
        }

    }
}
