/*
 * Error callback that passes a throwable unchanged to the dashboard emitter it holds, so the
 * Observable terminates with that same error.
 */
package com.obsadex.data.repository.user.remote;

import com.obsadex.presentation.features.dashboard.model.DashboardModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

final class DashboardErrorHandler<T> implements Consumer<Throwable> {
    final ObservableEmitter<Response<DashboardModel>> emitter;

    DashboardErrorHandler(ObservableEmitter<Response<DashboardModel>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Throwable it) {
        // No error is delivered once the emitter is disposed.
        if (!emitter.isDisposed()) {
            emitter.onError(it);
        }

    }
}
