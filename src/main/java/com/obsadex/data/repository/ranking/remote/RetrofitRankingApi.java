/*
 * Serves ranking lists over HTTP by building one Retrofit client in the constructor and wrapping
 * each of the three endpoint calls in an Observable that relays or maps the call's outcome. The
 * constructor picks between two clients depending on whether a token key exists in the default
 * shared preferences, and that choice holds for the life of the instance. On subscription, each
 * fetch method checks connectivity, creates a fresh RankingApi proxy from that client, and
 * subscribes to the proxy's call internally, forwarding the result, a mapped error or completion
 * to the outer emitter. The three methods differ only in the endpoint they call.
 */
package com.obsadex.data.repository.ranking.remote;

import android.content.Context;
import android.preference.PreferenceManager;

import okhttp3.ResponseBody;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.presentation.features.ranking.model.RankingModel;

import retrofit2.Response;
import retrofit2.Retrofit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

/**
 * Wraps each RankingApi call in a source of its own. Callers get NetworkConnectionException when
 * offline or when the call throws, BMTError for a 400 response, and ServerConnectionError for any
 * other response where response.isSuccessful() is false.
 */
public final class RetrofitRankingApi extends BaseNetworkClient implements RankingApi
{
    /**
     * Set once in the constructor and read only there, to reach the default shared preferences for
     * the token.
     */
    private final Context context;
    
    /**
     * countryCode goes unchanged into the country query parameter, so any filtering or validation
     * of it must happen before this call.
     */
    @Override
    public Observable<Response<List<RankingModel>>> fetchRankings(final String countryCode) {
        // Observable.create defers all work to subscribe time, so building this Observable sends
        // nothing, and each separate subscription runs the connectivity check and sends a request
        // of its own.
        return Observable.create(new ObservableOnSubscribe<Response<List<RankingModel>>>() {
            @Override
            public final void subscribe(final ObservableEmitter<Response<List<RankingModel>>> emitter) {
                // The connectivity check runs before any request is built, so nothing is sent
                // while offline.
                if (RetrofitRankingApi.this.isNetworkAvailable()) {
                    // The try covers only failures thrown synchronously while building or
                    // subscribing to the inner call; errors raised inside the inner chain travel
                    // through doOnError instead.
                    try {
                        // A new proxy is created per subscription. doOnSubscribe hands the inner
                        // Disposable to the emitter, so disposing the outer subscription also
                        // cancels the inner call. With the adapter's create() factory the inner
                        // call runs on the subscribing thread, so any scheduler must be applied by
                        // the caller.
                        RetrofitRankingApi.this.retrofit.create(RankingApi.class).fetchRankings(countryCode).doOnSubscribe(emitter::setDisposable).doOnNext(new io.reactivex.functions.Consumer<Response<List<RankingModel>>>() {
                            @Override
                            public final void accept(final Response<List<RankingModel>> response) throws IOException {
                                // Only this branch emits the response; every other outcome ends in
                                // an error, never in an empty result.
                                if (response.isSuccessful()) {
                                    // Each emitter call is checked separately because the
                                    // downstream may dispose between onNext and onComplete.
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(response);
                                    }
                                    // Once onComplete has run, the emitter reports itself
                                    // disposed, so the doOnComplete relay that fires when the
                                    // inner call completes skips its own onComplete.
                                    if (!emitter.isDisposed()) {
                                        emitter.onComplete();
                                    }
                                }
                                else if (response.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                                    // The body is not read for these statuses, so any server text
                                    // they carry is dropped and callers cannot tell them apart.
                                    if (!emitter.isDisposed()) {
                                        // For example, a 401 and a 503 both reach this line and
                                        // produce the same error.
                                        emitter.onError(new ServerConnectionError());
                                    }
                                }
                                else {
                                    // A 400 response carries the server's error message in its body
                                    if (!emitter.isDisposed()) {
                                        final ResponseBody errorBody = response.errorBody();
                                        String errorMessage;
                                        // With no body, BMTError is built with a null message, and
                                        // callers must allow for that.
                                        if (errorBody != null) {
                                            // string() reads the whole body and can throw
                                            // IOException, which is why accept declares it; such a
                                            // throw fails the inner stream and reaches the emitter
                                            // through doOnError as that IOException, not as a
                                            // BMTError.
                                            errorMessage = errorBody.string();
                                        }
                                        else {
                                            errorMessage = null;
                                        }
                                        emitter.onError(new BMTError(errorMessage));
                                    }
                                }
                            }
                        }).doOnError(new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public final void accept(final Throwable t) {
                                // Relays failures of the inner call itself, such as a transport
                                // error or an IOException from reading a 400 body. Errors mapped
                                // from status codes never pass here, because doOnNext signals them
                                // to the emitter directly.
                                if (!emitter.isDisposed()) {
                                    emitter.onError(t);
                                }
                            }
                        }).doOnComplete(new io.reactivex.functions.Action() {
                            @Override
                            public final void run() {
                                // The inner call completes after every response, but by then the
                                // emitter has already completed or errored in doOnNext and reports
                                // itself disposed, so this guard stops a second terminal signal.
                                if (!emitter.isDisposed()) {
                                    emitter.onComplete();
                                }
                            }
                        }).subscribe(new io.reactivex.functions.Consumer<Response<List<RankingModel>>>() {
                            // This subscriber ignores values. The response reaches callers only
                            // through the emitter calls above. The error handler that follows only
                            // logs.
                            @Override
                            public final void accept(final Response<List<RankingModel>> response) {
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public final void accept(final Throwable t) {
                                // Every inner error has already gone to the emitter through
                                // doOnError, so only logging is left. Leaving out this handler
                                // would send inner errors to RxJava's global error handler.
                                t.printStackTrace();
                            }
                        });
                    }
                    catch (Exception ex) {
                        // The trace is printed whether or not the emitter is still live, so a
                        // failure is logged even when its error is dropped.
                        ex.printStackTrace();
                        if (!emitter.isDisposed()) {
                            // ex itself is wrapped, so the original failure is the cause.
                            emitter.onError(new NetworkConnectionException(ex));
                        }
                    }
                }
                else if (!emitter.isDisposed()) {
                    // This has no cause, unlike the failure in the catch block, so callers can
                    // tell an offline device from a call that threw.
                    emitter.onError(new NetworkConnectionException());
                }
            }
        });
    }
    
    /**
     * Same flow and error mapping as fetchRankings, against rankings/trial/ and with no country
     * filter.
     */
    @Override
    public Observable<Response<List<RankingModel>>> fetchTrialRankings() {
        // Deferred like fetchRankings, so a new request is built and sent only when subscribed.
        return Observable.create(new ObservableOnSubscribe<Response<List<RankingModel>>>() {
            @Override
            public final void subscribe(final ObservableEmitter<Response<List<RankingModel>>> emitter) {
                if (RetrofitRankingApi.this.isNetworkAvailable()) {
                    try {
                        // Calls the trial endpoint on a fresh proxy; as above, the emitter takes
                        // over the inner Disposable, so disposal reaches the request.
                        RetrofitRankingApi.this.retrofit.create(RankingApi.class).fetchTrialRankings().doOnSubscribe(emitter::setDisposable).doOnNext(new io.reactivex.functions.Consumer<Response<List<RankingModel>>>() {
                            @Override
                            public final void accept(final Response<List<RankingModel>> response) throws IOException {
                                // A 2xx response emits once and completes; the later doOnComplete
                                // relay then finds the emitter disposed and does nothing.
                                if (response.isSuccessful()) {
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(response);
                                    }
                                    if (!emitter.isDisposed()) {
                                        emitter.onComplete();
                                    }
                                }
                                else if (response.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                                    if (!emitter.isDisposed()) {
                                        // Any non-2xx status other than 400 ends here without
                                        // reading the body.
                                        emitter.onError(new ServerConnectionError());
                                    }
                                }
                                else {
                                    if (!emitter.isDisposed()) {
                                        final ResponseBody errorBody = response.errorBody();
                                        String errorMessage;
                                        if (errorBody != null) {
                                            // May throw IOException, which fails the inner stream
                                            // and reaches the emitter through doOnError.
                                            errorMessage = errorBody.string();
                                        }
                                        else {
                                            errorMessage = null;
                                        }
                                        emitter.onError(new BMTError(errorMessage));
                                    }
                                }
                            }
                        }).doOnError(new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public final void accept(final Throwable t) {
                                // Forwards inner failures only; status-code errors were already
                                // signalled in doOnNext.
                                if (!emitter.isDisposed()) {
                                    emitter.onError(t);
                                }
                            }
                        }).doOnComplete(new io.reactivex.functions.Action() {
                            @Override
                            public final void run() {
                                // Guards against a second onComplete after doOnNext has already
                                // ended the emitter.
                                if (!emitter.isDisposed()) {
                                    emitter.onComplete();
                                }
                            }
                        }).subscribe(new io.reactivex.functions.Consumer<Response<List<RankingModel>>>() {
                            @Override
                            public final void accept(final Response<List<RankingModel>> response) {
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public final void accept(final Throwable t) {
                                // Logging only, since doOnError has already forwarded the error.
                                t.printStackTrace();
                            }
                        });
                    }
                    catch (Exception ex) {
                        // Logged before the disposed check, so a failure leaves a trace even when
                        // nobody is subscribed.
                        ex.printStackTrace();
                        if (!emitter.isDisposed()) {
                            // As in fetchRankings, ex itself is kept as the cause.
                            emitter.onError(new NetworkConnectionException(ex));
                        }
                    }
                }
                else if (!emitter.isDisposed()) {
                    // No request is built when offline, and the error carries no cause.
                    emitter.onError(new NetworkConnectionException());
                }
            }
        });
    }
    
    /**
     * Same flow as fetchRankings against the same rankings/ path, but no country parameter is
     * sent.
     */
    @Override
    public Observable<Response<List<RankingModel>>> fetchDefaultRankings() {
        // Deferred the same way as the other two methods, with one request per subscription.
        return Observable.create(new ObservableOnSubscribe<Response<List<RankingModel>>>() {
            @Override
            public final void subscribe(final ObservableEmitter<Response<List<RankingModel>>> emitter) {
                if (RetrofitRankingApi.this.isNetworkAvailable()) {
                    try {
                        // Calls rankings/ with no country query parameter, unlike fetchRankings on
                        // the same path.
                        RetrofitRankingApi.this.retrofit.create(RankingApi.class).fetchDefaultRankings().doOnSubscribe(emitter::setDisposable).doOnNext(new io.reactivex.functions.Consumer<Response<List<RankingModel>>>() {
                            @Override
                            public final void accept(final Response<List<RankingModel>> response) throws IOException {
                                if (response.isSuccessful()) {
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(response);
                                    }
                                    if (!emitter.isDisposed()) {
                                        emitter.onComplete();
                                    }
                                }
                                else if (response.code() != HttpURLConnection.HTTP_BAD_REQUEST) {
                                    if (!emitter.isDisposed()) {
                                        // Reached by every non-2xx status except 400, for example
                                        // 404 or 500.
                                        emitter.onError(new ServerConnectionError());
                                    }
                                }
                                else {
                                    if (!emitter.isDisposed()) {
                                        final ResponseBody errorBody = response.errorBody();
                                        String errorMessage;
                                        if (errorBody != null) {
                                            // Reading can throw IOException; that error then
                                            // reaches the emitter through doOnError instead of
                                            // becoming a BMTError.
                                            errorMessage = errorBody.string();
                                        }
                                        else {
                                            errorMessage = null;
                                        }
                                        emitter.onError(new BMTError(errorMessage));
                                    }
                                }
                            }
                        }).doOnError(new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public final void accept(final Throwable t) {
                                if (!emitter.isDisposed()) {
                                    // Forwards transport errors and body-read failures from the
                                    // inner call.
                                    emitter.onError(t);
                                }
                            }
                        }).doOnComplete(new io.reactivex.functions.Action() {
                            @Override
                            public final void run() {
                                if (!emitter.isDisposed()) {
                                    // Skipped in practice whenever doOnNext has already completed
                                    // or errored the emitter, because it then reports itself
                                    // disposed.
                                    emitter.onComplete();
                                }
                            }
                        }).subscribe(new io.reactivex.functions.Consumer<Response<List<RankingModel>>>() {
                            @Override
                            public final void accept(final Response<List<RankingModel>> response) {
                            }
                        }, new io.reactivex.functions.Consumer<Throwable>() {
                            @Override
                            public final void accept(final Throwable t) {
                                // Logging only; doOnError has already passed this error on.
                                t.printStackTrace();
                            }
                        });
                    }
                    catch (Exception ex) {
                        // Printed before the disposed check, as in the other two methods.
                        ex.printStackTrace();
                        if (!emitter.isDisposed()) {
                            emitter.onError(new NetworkConnectionException(ex));
                        }
                    }
                }
                else if (!emitter.isDisposed()) {
                    // Offline case: no request is built and the error has no cause.
                    emitter.onError(new NetworkConnectionException());
                }
            }
        });
    }
    
    /**
     * The token is read only once, here. A token saved after construction takes effect only on a
     * new instance.
     */
    public RetrofitRankingApi(final Context context) {
        super(context);
        // Only the key's presence is checked, so a key holding an empty string still installs the
        // auth interceptor. In that branch the logging interceptor is added first, and OkHttp runs
        // application interceptors in the order they were added.
        this.context = context;
        // With a saved token the client also gets the auth interceptor
        if (PreferenceManager.getDefaultSharedPreferences(this.context).contains("preference_bmt_token")) {
            // The base URL and both converter factories must match the branch below. Only the auth
            // interceptor differs. The "" default applies only if the key is removed between
            // contains and getString.
            this.retrofit = new Retrofit.Builder().baseUrl(serverUrl("https://api.game-backend.example")).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(this.createClientBuilder().addInterceptor(this.createLoggingInterceptor()).addInterceptor(this.createAuthInterceptor(PreferenceManager.getDefaultSharedPreferences(this.context).getString("preference_bmt_token", ""))).build()).build();
        }
        else {
            // Without the token key the client gets only the logging interceptor, so the auth
            // interceptor never runs for this instance, even if a token is saved later.
            this.retrofit = new Retrofit.Builder().baseUrl(serverUrl("https://api.game-backend.example")).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(this.createClientBuilder().addInterceptor(this.createLoggingInterceptor()).build()).build();
        }
    }
}
