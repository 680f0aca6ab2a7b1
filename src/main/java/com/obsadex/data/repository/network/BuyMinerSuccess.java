package com.obsadex.data.repository.network;

import okhttp3.ResponseBody;

import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import retrofit2.Response;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Splits responses three ways: when it.isSuccessful() is true, the response is forwarded and then onComplete() is
 * called; otherwise an it.code() of 400 gives BMTError and any other value gives
 * ServerConnectionError.
 */
final class BuyMinerSuccess<T> implements Consumer<Response<NewMineModel>> {

    final ObservableEmitter emitter;

    BuyMinerSuccess(final ObservableEmitter emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void accept(Response<NewMineModel> it) throws IOException {
        if (it.isSuccessful()) {
            if (!emitter.isDisposed()) {
                emitter.onNext(it);
            }
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        } else if (it.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
            if (!emitter.isDisposed()) {
                emitter.onError(new ServerConnectionError());
            }
        } else {
            // A 400 response hands the text of its error body to BMTError
            if (!emitter.isDisposed()) {
                ResponseBody errorBody = it.errorBody();
                // A null error body yields BMTError(null) instead of an exception.
                emitter.onError(new BMTError(errorBody != null ? errorBody.string() : null));
            }
        }
    }
}
