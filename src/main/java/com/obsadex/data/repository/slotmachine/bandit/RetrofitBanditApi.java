/*
 * Builds a Retrofit client for the game server and exposes the slot machine calls play, buy and
 * info as Observables that turn HTTP statuses into values or typed errors. The constructor decides
 * once whether requests carry a token. Every method then follows one path: check the network on
 * subscribe, create the generated BanditApi service from the shared retrofit instance, subscribe
 * to its call, and relay the outcome to the outer emitter from doOnNext, doOnError and
 * doOnComplete. The outer emitter's disposable is tied to the inner subscription, so disposing the
 * caller's subscription also disposes the request. The call adapter is the synchronous one, so
 * each request runs on whatever thread subscribes.
 */
package com.obsadex.data.repository.slotmachine.bandit;

import android.content.Context;
import android.preference.PreferenceManager;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.data.repository.slotmachine.entity.BetRequestEntity;
import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;
import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;

import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Wraps the slot machine calls so each subscription ends in one terminal signal: the response on
 * success, or a mapped error. Every method is cold. Nothing is sent until subscription, and each
 * subscription sends its own request.
 */
public final class RetrofitBanditApi extends BaseNetworkClient implements BanditApi {

    private final Context context;

    /**
     * The token is read only here, so a token stored after construction takes effect only in a new
     * client.
     */
    public RetrofitBanditApi(Context context) {
        // The base client supplies serverUrl, createClientBuilder, both interceptor factories and
        // the retrofit field that each branch assigns at its end and every method below reads.
        super(context);
        this.context = context;
        Retrofit.Builder retrofitBuilder;
        OkHttpClient.Builder clientBuilder;
        Interceptor interceptor;
        // With a stored token the client gets the default interceptor plus one built from the token
        if (PreferenceManager.getDefaultSharedPreferences(context).contains("preference_bmt_token")) {
            // serverUrl is given the fixed host, and its result is the base URL for every call.
            // With the RxJava2 adapter the service can return Observable<Response<T>>, which emits
            // a Response for every HTTP status instead of failing on non-2xx, so the methods below
            // check statuses in doOnNext. With create() the request runs on the thread that
            // subscribes.
            retrofitBuilder = new Retrofit.Builder().baseUrl(serverUrl("https://gameserver.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // OkHttp runs interceptors in the order they were added, so logging sees each request
            // before the token interceptor does.
            clientBuilder = createClientBuilder().addInterceptor(createLoggingInterceptor());
            // The empty default is not reached in practice because contains() was checked just
            // above, so the auth interceptor is built from the stored token.
            interceptor = createAuthInterceptor(PreferenceManager.getDefaultSharedPreferences(context).getString("preference_bmt_token", ""));
            // After this the client and its interceptors are fixed. Later calls never rebuild it,
            // so all three methods share the same headers and base URL.
            retrofit = retrofitBuilder.client(clientBuilder.addInterceptor(interceptor).build()).build();

        } else {
            // Same Retrofit setup as the token branch. Only the interceptors differ: here the
            // client gets the logging interceptor alone and no auth interceptor.
            retrofitBuilder = new Retrofit.Builder().baseUrl(serverUrl("https://gameserver.example"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            clientBuilder = createClientBuilder();
            interceptor = createLoggingInterceptor();
            retrofit = retrofitBuilder.client(clientBuilder.addInterceptor(interceptor).build()).build();

        }

    }

    /**
     * Outcomes: a 2xx emits the response, then completes. A 400 fails with BMTError carrying the
     * error body text, or null when there is no body. Any other code, such as 404 or 500, fails
     * with ServerConnectionError and no detail.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public Observable<Response<PlayResultEntity>> play(BetRequestEntity bet) {
        // Observable.create defers all work to subscribe, so the network check and the request run
        // again for each subscriber. Two subscriptions to one returned Observable place two bets,
        // and so does a retry operator that resubscribes.
        return Observable.create(new ObservableOnSubscribe<Response<PlayResultEntity>>() {

            @SuppressWarnings("ConstantConditions")
            @Override
            public void subscribe(ObservableEmitter<Response<PlayResultEntity>> emitter) {
                // When offline, this fails at once with NetworkConnectionException and no request
                // is made.
                if (isNetworkAvailable()) {
                    try {

                        // A new service proxy is created from the shared retrofit on every
                        // subscription, and the bet captured from the outer call is sent through
                        // it. setDisposable links the two subscriptions, so disposing the caller's
                        // subscription also disposes this inner one.
                        retrofit.create(BanditApi.class).play(bet).doOnSubscribe(emitter::setDisposable).
                                doOnNext(new Consumer<Response<PlayResultEntity>>() {

                                    // A 400 response carries the error message in its body
                                    public final void accept(Response<PlayResultEntity> response) throws IOException {
                                        // isSuccessful is true for codes 200 to 299. For example,
                                        // 200 and 204 both emit the Response, 401 and 503 take the
                                        // ServerConnectionError branch, and only 400 reaches
                                        // BMTError. For a 204, body() on the emitted Response is
                                        // null, so callers must not assume an entity.
                                        if (response.isSuccessful()) {
                                            // Every emitter call is guarded because RxJava sends
                                            // an error given to a disposed emitter to the global
                                            // error handler, while values and completion after
                                            // disposal are dropped.
                                            if (!emitter.isDisposed()) {
                                                emitter.onNext(response);
                                            }

                                            if (!emitter.isDisposed()) {
                                                emitter.onComplete();
                                            }
                                        } else
                                            if (response.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                                                if (!emitter.isDisposed()) {
                                                    emitter.onError(new ServerConnectionError());
                                                }

                                            } else {
                                                if (!emitter.isDisposed()) {
                                                    // string() reads and closes the body, so it can be
                                                    // read only once.
                                                    ResponseBody errorBody = response.errorBody();
                                                    emitter.onError(new BMTError(errorBody != null ? errorBody.string() : null));
                                                }

                                            }
                                    }
                                }).doOnError(new Consumer<Throwable>() {
                                    // Transport failures from Retrofit end up here, and so does an
                                    // IOException thrown while reading the error body in doOnNext.
                                    // Both are forwarded unwrapped, not as
                                    // NetworkConnectionException.
                                    public final void accept(Throwable e) {
                                        if (!emitter.isDisposed()) {
                                            emitter.onError(e);
                                        }
                                    }
                                }).doOnComplete(new Action() {
                                    public final void run() {
                                        // A 2xx has already completed the emitter and a non-2xx
                                        // has already failed it, so this only acts if the call
                                        // completes without emitting a response.
                                        if (!emitter.isDisposed()) {
                                            emitter.onComplete();
                                        }
                                    }
                                }).subscribe(
                                        new Consumer<Response<PlayResultEntity>>() {
                                            // Results reach the caller through the emitter in
                                            // doOnNext, so this consumer has nothing to do.
                                            public final void accept(Response<PlayResultEntity> response) {
                                            }
                                        }, new Consumer<Throwable>() {
                                            // The error already reached the emitter through
                                            // doOnError. This handler only keeps RxJava from
                                            // raising OnErrorNotImplementedException.
                                            public final void accept(Throwable it) {
                                                 it.printStackTrace();
                                            }
                                        });

                        // The adapter is synchronous, so the inner call has already run and the
                        // emitter has already been terminated by the time this return is reached.
                        return;
                    } catch (Exception exception) {
                        // Reached only when creating the service or starting the inner chain
                        // throws synchronously. An exception thrown inside doOnNext is turned by
                        // RxJava into an error of the inner stream and goes to doOnError instead,
                        // so it is never wrapped here.
                        exception.printStackTrace();
                        // If the caller has already disposed, the exception is only printed and
                        // subscribe ends without any signal.
                        if (!emitter.isDisposed()) {
                            // The exception itself is passed on as the cause.
                            emitter.onError(new NetworkConnectionException(exception));
                            return;
                        }
                    }
                } else {
                    // Offline with an already disposed emitter, nothing is signalled and no
                    // request is made.
                    if (!emitter.isDisposed()) {
                        emitter.onError(new NetworkConnectionException());
                        return;
                    }
                }

            }

        }
        );
    }

    /**
     * Unlike play and info, success here emits no Response: subscribers get only onComplete, so
     * react to a purchase in a completion callback. Offline handling and error mapping match play.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public Observable<Response<Void>> buy() {
        // Cold like play, so each subscription sends its own purchase request. Resubscribing, for
        // instance through a retry operator, buys again.
        return Observable.create(new ObservableOnSubscribe<Response<Void>>() {

            @SuppressWarnings("ConstantConditions")
            @Override
            public void subscribe(ObservableEmitter<Response<Void>> emitter) {
                if (isNetworkAvailable()) {
                    try {

                        // The service's buy takes no arguments. The Response<Void> carries no
                        // decoded body, which is why nothing is emitted on success.
                        retrofit.create(BanditApi.class).buy().doOnSubscribe(emitter::setDisposable).
                                doOnNext(new Consumer<Response<Void>>() {

                                    // A 400 response carries the error message in its body
                                    public final void accept(Response<Void> response) throws IOException {
                                        // For example, a 200 or 204 ends in onComplete alone, a
                                        // 400 gives BMTError with the error body text, and a 500
                                        // gives ServerConnectionError.
                                        if (response.isSuccessful()) {
                                            if (!emitter.isDisposed()) {
                                                emitter.onComplete();
                                            }
                                        } else if (response.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                                                if (!emitter.isDisposed()) {
                                                    emitter.onError(new ServerConnectionError());
                                                }

                                            } else {
                                                if (!emitter.isDisposed()) {
                                                    ResponseBody errorBody = response.errorBody();
                                                    // A 400 with no body yields a BMTError whose message
                                                    // is null, so callers must handle a null message.
                                                    emitter.onError(new BMTError(errorBody != null ? errorBody.string() : null));
                                                }

                                            }
                                    }
                                }).doOnError(new Consumer<Throwable>() {
                                    public final void accept(Throwable e) {
                                        if (!emitter.isDisposed()) {
                                            emitter.onError(e);
                                        }
                                    }
                                }).doOnComplete(new Action() {
                                    public final void run() {
                                        // After a 2xx the create emitter is already completed and
                                        // reports isDisposed as true, so this second completion is
                                        // skipped. The same holds after either error branch.
                                        if (!emitter.isDisposed()) {
                                            emitter.onComplete();
                                        }
                                    }
                                }).subscribe(
                                        new Consumer<Response<Void>>() {
                                            public final void accept(Response<Void> response) {
                                            }
                                        }, new Consumer<Throwable>() {
                                            public final void accept(Throwable it) {
                                                it.printStackTrace();
                                            }
                                        });

                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        if (!emitter.isDisposed()) {
                            emitter.onError(new NetworkConnectionException(exception));
                            return;
                        }
                    }
                } else {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new NetworkConnectionException());
                        return;
                    }
                }

            }

        }
        );
    }

    /**
     * Same flow, offline handling and error mapping as play. Success emits the machine info
     * response, then completes.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public Observable<Response<MachineInfoEntity>> info() {
        // Cold like play: each subscriber triggers its own info request.
        return Observable.create(new ObservableOnSubscribe<Response<MachineInfoEntity>>() {

            @SuppressWarnings("ConstantConditions")
            @Override
            public void subscribe(ObservableEmitter<Response<MachineInfoEntity>> emitter) {
                if (isNetworkAvailable()) {
                    try {

                        // info takes no arguments. Gson decodes a 2xx body into MachineInfoEntity,
                        // the type argument of the Response.
                        retrofit.create(BanditApi.class).info().doOnSubscribe(emitter::setDisposable).
                                doOnNext(new Consumer<Response<MachineInfoEntity>>() {

                                    // A 400 response carries the error message in its body
                                    public final void accept(Response<MachineInfoEntity> response) throws IOException {
                                        // The whole Response is emitted, not just the entity, so
                                        // callers can read headers and status and must get the
                                        // entity with body(), which is null when the body is
                                        // empty.
                                        if (response.isSuccessful()) {
                                            if (!emitter.isDisposed()) {
                                                emitter.onNext(response);
                                            }

                                            if (!emitter.isDisposed()) {
                                                emitter.onComplete();
                                            }
                                        } else
                                            if (response.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                                                if (!emitter.isDisposed()) {
                                                    emitter.onError(new ServerConnectionError());
                                                }

                                            } else {
                                                if (!emitter.isDisposed()) {
                                                    ResponseBody errorBody = response.errorBody();
                                                    // As in play, string() may throw IOException. The
                                                    // BMTError is then never built, and the IOException
                                                    // reaches the caller unwrapped through doOnError.
                                                    emitter.onError(new BMTError(errorBody != null ? errorBody.string() : null));
                                                }

                                            }
                                    }
                                }).doOnError(new Consumer<Throwable>() {
                                    public final void accept(Throwable e) {
                                        if (!emitter.isDisposed()) {
                                            emitter.onError(e);
                                        }
                                    }
                                }).doOnComplete(new Action() {
                                    public final void run() {
                                        if (!emitter.isDisposed()) {
                                            emitter.onComplete();
                                        }
                                    }
                                }).subscribe(
                                        new Consumer<Response<MachineInfoEntity>>() {
                                            public final void accept(Response<MachineInfoEntity> response) {
                                            }
                                        }, new Consumer<Throwable>() {
                                            public final void accept(Throwable it) {
                                                it.printStackTrace();
                                            }
                                        });

                        return;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        // If the emitter is already disposed, nothing is signalled and the
                        // exception is only printed.
                        if (!emitter.isDisposed()) {
                            emitter.onError(new NetworkConnectionException(exception));
                            return;
                        }
                    }
                } else {
                    if (!emitter.isDisposed()) {
                        emitter.onError(new NetworkConnectionException());
                        return;
                    }
                }

            }

        }
        );
    }
}
