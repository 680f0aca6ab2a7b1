/*
 * Implements the purchase endpoint on a Retrofit client built once per instance, wrapping each
 * request in a deferred stream that checks connectivity and maps HTTP outcomes to the app's error
 * types. The constructor sets the inherited retrofit field with a Gson converter, an RxJava 2 call
 * adapter and an OkHttp client carrying header, logging and auth interceptors. On each
 * subscription, postPurchase() builds a Retrofit proxy of PurchaseApi from that client and
 * subscribes to it. It then relays a successful response, a mapped error or the inner stream's
 * failure to the outer subscriber.
 */
package com.obsadex.data.repository.coins.remote;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.data.repository.coins.model.PostPurchaseRequestEntity;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public final class RetrofitPurchaseApi extends BaseNetworkClient implements PurchaseApi {
    /**
     * Used only during construction, to read the auth token from the default shared preferences.
     */
    private final Context context;

    public RetrofitPurchaseApi(Context context) {
        super(context);
        // The superclass call must come first, so a null context reaches super(context) before
        // this check runs.
        Intrinsics.checkParameterIsNotNull(context, "context");

        this.context = context;
        // The token is read once, here, so a token stored after construction is not seen by this
        // instance. OkHttp runs these application interceptors in the order they are added:
        // header, logging, then auth.
        retrofit =
                new Retrofit.Builder()
                        .baseUrl(serverUrl("https://api.game-server.example"))
                        .addConverterFactory((Converter.Factory) retrofit2.converter.gson.GsonConverterFactory.create())
                        .addCallAdapterFactory((CallAdapter.Factory) RxJava2CallAdapterFactory.create())
                        .client(
                                createClientBuilder()
                                        .addInterceptor(createHeaderInterceptor())
                                        .addInterceptor(createLoggingInterceptor())
                                        .addInterceptor((Interceptor) createAuthInterceptor(PreferenceManager.getDefaultSharedPreferences(this.context).getString("preference_bmt_token", "")))
                                        .build())
                        .build();
    }

    @Override
    public Observable<Response<PostPurchaseResponseEntity>> postPurchase(PostPurchaseRequestEntity postPurchaseRequestEntity) {
        Intrinsics.checkParameterIsNotNull(postPurchaseRequestEntity, "postPurchaseRequestEntity");

        // Observable.create defers all work, so calling this method sends nothing. The
        // connectivity check and the POST run on each subscription, and subscribing twice sends
        // two requests.
        Observable<Response<PostPurchaseResponseEntity>> observable =
                Observable.create(
                        (ObservableOnSubscribe<Response<PostPurchaseResponseEntity>>) emitter -> {

                            // isNetworkAvailable() comes from the base client. When it returns
                            // false, no request is made and the subscriber gets a
                            // NetworkConnectionException built with no arguments.
                            if (isNetworkAvailable()) {
                                // The catch only sees exceptions thrown while the proxy is created
                                // and subscribed. Failures inside the inner stream arrive through
                                // doOnError instead.
                                try {
                                    // The inner request's outcome is relayed to the outer emitter.
                                    // Every relay is guarded by the same emitter.isDisposed() check.
                                    retrofit
                                            .create(PurchaseApi.class)
                                            .postPurchase(postPurchaseRequestEntity)
                                            .doOnNext(
                                                    (io.reactivex.functions.Consumer<Response<PostPurchaseResponseEntity>>) response -> {
                                                        // When response.isSuccessful() holds, the whole response is
                                                        // emitted, not just its entity, and the stream is
                                                        // then completed.
                                                        if (response.isSuccessful()) {
                                                            if (!emitter.isDisposed()) {
                                                                emitter.onNext(response);
                                                            }
                                                            if (!emitter.isDisposed()) {
                                                                emitter.onComplete();
                                                            }
                                                        } else if (response.code() != 400) {
                                                            // Every value of response.code() except 400 becomes a
                                                            // generic ServerConnectionError with no detail.
                                                            if (!emitter.isDisposed()) {
                                                                emitter.onError(new ServerConnectionError());
                                                            }
                                                        } else {
                                                            // Only a 400 builds a BMTError, from response.errorBody()
                                                            // when present or from null otherwise.
                                                            if (!emitter.isDisposed()) {
                                                                // string() reads the error body fully and can throw
                                                                // an IOException. A throw from this doOnNext travels
                                                                // down the inner stream to the doOnError below,
                                                                // which relays it unchanged.
                                                                emitter.onError(new BMTError(response.errorBody() != null ? response.errorBody().string() : null));
                                                            }
                                                        }
                                                    })
                                            .doOnError(
                                                    (io.reactivex.functions.Consumer<Throwable>) e -> {
                                                        if (!emitter.isDisposed()) {
                                                            // Transport failures of the inner call and
                                                            // exceptions thrown from the doOnNext above are
                                                            // forwarded as they are, without wrapping.
                                                            emitter.onError(e);
                                                        }
                                                    })
                                            .doOnComplete(
                                                    (io.reactivex.functions.Action) () -> {
                                                        // The inner stream also completes after a response
                                                        // that was already handled. By then the emitter has
                                                        // terminated with onComplete or onError and reports
                                                        // itself disposed, so this relay is skipped instead
                                                        // of terminating twice.
                                                        if (!emitter.isDisposed()) {
                                                            emitter.onComplete();
                                                        }
                                                    })
                                            .subscribe(
                                                    (io.reactivex.functions.Consumer<Response<PostPurchaseResponseEntity>>) response -> {
                                                    },
                                                    (io.reactivex.functions.Consumer<Throwable>) e -> e.printStackTrace());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (!emitter.isDisposed()) {
                                        // Only e.getCause() is wrapped, not e itself. An exception
                                        // without a cause therefore yields a
                                        // NetworkConnectionException built from a null cause.
                                        emitter.onError(new NetworkConnectionException(e.getCause()));
                                    }
                                }
                            } else {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new NetworkConnectionException());
                                }
                            }
                        });

        Intrinsics.checkExpressionValueIsNotNull(observable, "Observable.create { emit…)\n            }\n        }");
        return observable;
    }
}
