/*
 * Completion callback that completes the dashboard emitter held from construction, ending that
 * Observable with no further value.
 */
package com.obsadex.data.repository.user.remote;

import com.obsadex.presentation.features.dashboard.model.DashboardModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

import retrofit2.Response;

final class DashboardCompleteHandler implements Action {
    final ObservableEmitter<Response<DashboardModel>> emitter;

    DashboardCompleteHandler(ObservableEmitter<Response<DashboardModel>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        // Guarded by the disposal check, so a disposed subscriber is not sent onComplete.
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }

    }
}
