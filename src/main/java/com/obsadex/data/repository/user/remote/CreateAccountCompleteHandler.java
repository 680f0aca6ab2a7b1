/*
 * Completion callback that finishes the create-account emitter it was built with, ending that
 * Observable without emitting another value.
 */
package com.obsadex.data.repository.user.remote;

import com.obsadex.data.repository.user.entity.TokenEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

import retrofit2.Response;

final class CreateAccountCompleteHandler implements Action {
    final ObservableEmitter<Response<TokenEntity>> emitter;

    CreateAccountCompleteHandler(ObservableEmitter<Response<TokenEntity>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        // Skipped once downstream has disposed, so no terminal event reaches a subscriber that has
        // left.
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }

    }
}
