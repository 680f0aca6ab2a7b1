/*
 * Maps a dashboard Response onto the emitter it was built with, by status: 2xx emits the Response
 * and then completes, 400 fails with a BMTError built from the error body text, and every other
 * status fails with a ServerConnectionError.
 */
package com.obsadex.data.repository.user.remote;

import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.presentation.features.dashboard.model.DashboardModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Response;

final class DashboardResponseHandler<T> implements Consumer<Response<DashboardModel>> {
    final ObservableEmitter<Response<DashboardModel>> emitter;

    DashboardResponseHandler(ObservableEmitter<Response<DashboardModel>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Response<DashboardModel> response) throws IOException {
        // Success means a code from 200 to 299; a 200 is emitted, then completed, each step
        // skipped if disposed.
        if (response.isSuccessful()) {
            if (!emitter.isDisposed()) {
                emitter.onNext(response);
            }

            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        } else if (response.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
            // Reached for failures other than 400, for example 401 or 503; the error body is
            // dropped.
            if (!emitter.isDisposed()) {
                emitter.onError(new ServerConnectionError());
            }
        } else {
            if (!emitter.isDisposed()) {
                ResponseBody errorBody = response.errorBody();
                // Reading the body with string() can throw IOException, which propagates out of
                // accept; with no body the BMTError gets null.
                emitter.onError(new BMTError(errorBody != null ? errorBody.string() : null));
            }
        }
    }
}
