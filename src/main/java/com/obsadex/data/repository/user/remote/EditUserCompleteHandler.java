/*
 * Completion callback that ends the edit-user emitter it was built with, sending onComplete
 * without another value.
 */
package com.obsadex.data.repository.user.remote;

import com.obsadex.presentation.model.UserModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

import retrofit2.Response;

final class EditUserCompleteHandler implements Action {
    final ObservableEmitter<Response<UserModel>> emitter;

    EditUserCompleteHandler(ObservableEmitter<Response<UserModel>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        // Skipped once disposed, so a subscriber that left gets no completion.
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }

    }
}
