/*
 * Fetches ads through a Retrofit-made AdsApi and relays each result onto an Observable that it
 * creates itself, which lets the class act as an AdsApi too. The constructor builds the Retrofit
 * instance once, against serverUrl of the same base address, and adds the token interceptor only
 * when a token is stored under preference_bmt_token. Each subscription to fetchAds checks
 * connectivity, subscribes to the inner Retrofit call and forwards its response, errors and
 * completion to the outer emitter. Along the way, failed responses are turned into the app's
 * exception types.
 */
package com.obsadex.data.repository.ads.remote;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.presentation.features.dashboard.model.AdsModel;

import retrofit2.Response;
import retrofit2.Retrofit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Remote client that loads the ads from the backend.
 * A failed response with code 400 is reported as a {@link BMTError} carrying the response body,
 * any other failed response as a {@link ServerConnectionError}.
 */
public final class AdsApiClient extends BaseNetworkClient implements AdsApi {
    private final Context context;

    @Override
    public Observable<Response<AdsModel>> fetchAds() {
        // Nothing runs until subscription, and each subscriber triggers its own connectivity check
        // and request.
        Observable observable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public final void subscribe(final ObservableEmitter emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                // With no active network, no request is made and the subscriber gets a
                // NetworkConnectionException without a cause.
                if (AdsApiClient.this.isNetworkAvailable()) {
                    try {
                        // doOnSubscribe gives the inner Disposable to the emitter, so disposing
                        // the outer subscription also disposes the inner call.
                        AdsApiClient.this.retrofit.create(AdsApi.class).fetchAds().doOnSubscribe(emitter::setDisposable).doOnNext(new io.reactivex.functions.Consumer<Response<AdsModel>>()
            {
                            @Override
                            public final void accept(Response<AdsModel> it) throws IOException {
                                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                                // A successful response is emitted once and then the stream
                                // completes. Every emit is guarded by emitter.isDisposed(), so nothing is
                                // sent once that check returns true.
                                if (it.isSuccessful()) {
                                    Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(it);
                                    }

                                    Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
                                    if (!emitter.isDisposed()) {
                                        emitter.onComplete();
                                    }
                                } else if (it.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                                    Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
                                    if (!emitter.isDisposed()) {
                                        emitter.onError(new ServerConnectionError());
                                    }
                                } else {
                                    // On a 400 response the errorBody's string() value becomes the
                                    // BMTError message. With no errorBody the message is null.
                                    Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
                                    if (!emitter.isDisposed()) {
                                        // errorBody().string() can throw IOException. That happens
                                        // before onError is called here, so the inner stream fails
                                        // and doOnError forwards the IOException itself.
                                        ResponseBody errorBody = it.errorBody();
                                        emitter.onError(
                                                new BMTError(errorBody != null ? errorBody.string() : null));
                                    }
                                }

                            }
                        }).doOnError(new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable error) {
                                // Errors from the call, such as a failed connection, and errors
                                // thrown in doOnNext reach the subscriber here unchanged, without
                                // being wrapped as NetworkConnectionException.
                                Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
                                if (!emitter.isDisposed()) {
                                    emitter.onError(error);
                                }

                            }
                        }).doOnComplete(new io.reactivex.functions.Action() {
                            @Override
                            public final void run() {
                                // Once doOnNext has sent a terminal event, the emitter reports
                                // disposed and this repeat completion is skipped.
                                Intrinsics.checkExpressionValueIsNotNull(emitter, "emitter");
                                if (!emitter.isDisposed()) {
                                    emitter.onComplete();
                                }

                            }
                        }).subscribe(new io.reactivex.functions.Consumer<Response<AdsModel>>() {
                            @Override
                            public final void accept(Response<AdsModel> response) {
                                // Results are already passed on to the emitter above.
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable throwable) {
                                // Errors arrive here after doOnError has already forwarded them.
                                // Passing subscribe an error handler keeps RxJava from sending
                                // them to its global error handler.
                                throwable.printStackTrace();
                            }
                        });
                    } catch (Exception ex) {
                        // Exceptions thrown synchronously while creating or subscribing to the
                        // inner call are wrapped as NetworkConnectionException, with the original
                        // kept as the cause.
                        ex.printStackTrace();
                        if (!emitter.isDisposed()) {
                            emitter.onError(new NetworkConnectionException(ex));
                        }
                    }
                } else if (!emitter.isDisposed()) {
                    emitter.onError(new NetworkConnectionException());
                }

            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit\u2026)\n            }\n        }");
        return observable;
    }

    public AdsApiClient(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        Retrofit.Builder builder;
        OkHttpClient.Builder clientBuilder;
        // The token is checked only here, at construction, so a token saved later never reaches
        // this client's requests.
        if (PreferenceManager.getDefaultSharedPreferences(this.context).contains("preference_bmt_token")) {
            builder = (new Retrofit.Builder()).baseUrl(serverUrl("https://api.backend.example"))
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            clientBuilder = this.createClientBuilder().addInterceptor(this.createLoggingInterceptor());
            // OkHttp runs application interceptors in the order they were added, so the logging
            // interceptor records the request before the Authorization header is attached.
            Interceptor authInterceptor = this.createAuthInterceptor(PreferenceManager.getDefaultSharedPreferences(this.context)
                    .getString("preference_bmt_token", ""));
            this.retrofit = builder.client(clientBuilder.addInterceptor(authInterceptor).build()).build();
        } else {
            builder = (new Retrofit.Builder()).baseUrl(serverUrl("https://api.backend.example"))
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            clientBuilder = this.createClientBuilder();
            // Without a token only logging is added, and requests carry no Authorization header.
            this.retrofit = builder.client(clientBuilder.addInterceptor(this.createLoggingInterceptor()).build()).build();
        }

    }
}
