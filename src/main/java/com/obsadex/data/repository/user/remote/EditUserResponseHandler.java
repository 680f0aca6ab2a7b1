/*
 * Routes an edit-user Response into the emitter it holds according to status: a 2xx is emitted and
 * completes, a 400 fails with a BMTError holding the error body text, and any other failure
 * becomes a ServerConnectionError.
 */
package com.obsadex.data.repository.user.remote;

import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.presentation.model.UserModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.ResponseBody;

import retrofit2.Response;

final class EditUserResponseHandler<T> implements Consumer<Response<UserModel>> {
    final ObservableEmitter<Response<UserModel>> emitter;

    EditUserResponseHandler(ObservableEmitter<Response<UserModel>> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(Response<UserModel> response) throws IOException {
        // Codes 200 to 299 count as success, so a 204 emits then completes; each step checks
        // disposal first.
        if (response.isSuccessful()) {
            if (!emitter.isDisposed()) {
                emitter.onNext(response);
            }

            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        } else if (response.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
            // Covers every unsuccessful code except 400, for example 403 or 500, without reading
            // the error body.
            if (!emitter.isDisposed()) {
                emitter.onError(new ServerConnectionError());
            }
        } else {
            if (!emitter.isDisposed()) {
                ResponseBody errorBody = response.errorBody();
                // string() consumes the body and can throw IOException out of accept; an absent
                // body leaves BMTError with null.
                emitter.onError(new BMTError(errorBody != null ? errorBody.string() : null));
            }
        }
    }
}
