/*
 * Sends the device push token to the backend through Retrofit and turns the HTTP outcome into one
 * value or a typed error. The constructor builds one Retrofit instance with JSON conversion,
 * RxJava2 call adapting and an OkHttp client with header, logging and auth interceptors.
 * sendFirebaseToken wraps the generated NotificationService call in Observable.create. A 2xx
 * result emits the response and completes, a 400 fails with BMTError, and other codes fail with
 * ServerConnectionError. No connectivity, or a setup exception, fails with
 * NetworkConnectionException.
 */
package com.obsadex.data.repository.notification.api;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.data.repository.notification.entity.SendFirebaseTokenRequestsEntity;

import retrofit2.Response;
import retrofit2.Retrofit;

import io.reactivex.Observable;

import java.net.HttpURLConnection;

public final class NotificationRetrofitClient extends BaseNetworkClient implements NotificationService {

    private final Context context;

    public NotificationRetrofitClient(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        // The auth token is read from default shared preferences only once, here, so a token
        // stored after construction reaches the requests only through a newly built client.
        retrofit =
                new Retrofit.Builder()
                        .baseUrl(serverUrl("https://api.backend.example"))
                        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .client(createClientBuilder()
                                .addInterceptor(createHeaderInterceptor())
                                .addInterceptor(createLoggingInterceptor())
                                .addInterceptor(createAuthInterceptor(
                                        PreferenceManager
                                                .getDefaultSharedPreferences(this.context)
                                                .getString(
                                                        "preference_bmt_token",
                                                        ""))
                                )
                                .build()
                        ).build();

    }

    @Override
    public Observable<Response<Void>> sendFirebaseToken(
            final SendFirebaseTokenRequestsEntity firebaseToken) {
        Intrinsics.checkParameterIsNotNull(firebaseToken, "firebaseToken");
        // This body runs once for each subscription, so each subscriber triggers its own POST.
        return Observable.create(emitter -> {
                    Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                    if (isNetworkAvailable()) {
                        try{
                            // Handing the inner call's disposable to the emitter means that
                            // disposing the outer subscription also cancels the in-flight request.
                            retrofit
                                    .create(NotificationService.class)
                            .sendFirebaseToken(firebaseToken)
                                    .doOnSubscribe(emitter::setDisposable)
                                    .doOnNext(it -> {
                                        // Every emission is guarded by emitter.isDisposed(), so nothing
                                        // reaches the emitter once that check returns true.
                                        if (it.isSuccessful()) {
                                            if (!emitter.isDisposed())
                                                emitter.onNext(it);
                                            if (!emitter.isDisposed())
                                                emitter.onComplete();
                                        } else if (it.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                                            // Any non-2xx code other than 400, for example 401 or
                                            // 500, becomes a plain ServerConnectionError and its
                                            // body is not read.
                                            if (!emitter.isDisposed())
                                                emitter.onError(new ServerConnectionError());
                                        } else {
                                            // a 400 response carries the error message in its body
                                            if (!emitter.isDisposed()) {
                                                // string() can throw IOException; that throw leaves
                                                // doOnNext, passes through doOnError and reaches the
                                                // subscriber as is. A missing error body gives
                                                // BMTError a null message.
                                                ResponseBody errorBody = it.errorBody();
                                                emitter.onError(new BMTError(errorBody != null ? errorBody.string() : null));
                                            }
                                        }
                                    })
                                    .doOnError(e -> {
                                        // Failures of the Retrofit call itself, such as a timeout,
                                        // are passed on unwrapped.
                                        if (!emitter.isDisposed())
                                            emitter.onError(e);
                                    })
                                    .doOnComplete(() -> {
                                        if (!emitter.isDisposed())
                                            emitter.onComplete();
                                    })
                                    .subscribe(response -> {
                                     }, e -> {
                                        // doOnError has already forwarded the error, so this
                                        // consumer only logs it; having it also keeps RxJava from
                                        // sending the error to the global error handler.
                                        e.printStackTrace();
                                    });
                        }
                        catch (Exception e) {
                            // Catches synchronous throws while the service is created or
                            // subscribed and wraps them, with the cause, in
                            // NetworkConnectionException.
                            e.printStackTrace();
                            if (!emitter.isDisposed())
                                emitter.onError(new NetworkConnectionException(e));
                        }
                    } else {
                        // Offline path: no request is tried and the subscriber gets a
                        // NetworkConnectionException with no cause.
                        if (!emitter.isDisposed())
                            emitter.onError(new NetworkConnectionException());
                    }
                });
    }
}
