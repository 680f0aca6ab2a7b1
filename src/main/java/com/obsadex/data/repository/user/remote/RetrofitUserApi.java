/*
 * Builds a Retrofit client for the user API and exposes fetchDashboard, editUser and createAccount
 * as cold Observables. Each one checks connectivity on subscribe, then relays the generated
 * service's call through handler objects. The constructor chooses the interceptors once, based on
 * whether a token is stored, and assigns the retrofit field inherited from BaseNetworkClient that
 * all three methods read. On every subscription each method creates the UserApi service,
 * subscribes to its call, and ties the caller's disposal to that inner subscription through
 * setDisposable. Offline subscribers get NetworkConnectionException with no request made, and
 * synchronous failures while starting the call are wrapped in the same exception type.
 */
package com.obsadex.data.repository.user.remote;

import android.content.Context;
import android.preference.PreferenceManager;

import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.data.repository.user.entity.CreateAccountRequestEntity;
import com.obsadex.data.repository.user.entity.TokenEntity;
import com.obsadex.presentation.features.dashboard.model.DashboardModel;
import com.obsadex.presentation.model.UserModel;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements UserApi itself by wrapping the generated Retrofit service with a network check and
 * status mapping. The client is built once in the constructor, so the token in use is fixed for
 * the life of the instance.
 */
public final class RetrofitUserApi extends BaseNetworkClient implements UserApi {
    private final Context context;

    public RetrofitUserApi(Context context) {
        super(context);

        Retrofit.Builder retrofitBuilder;
        OkHttpClient.Builder okHttpClientBuilder;
        Interceptor interceptor;

        this.context = context;

        // A stored token means the client has to authenticate its requests.
        if (PreferenceManager.getDefaultSharedPreferences(this.context).contains("preference_bmt_token")) {
            // serverUrl is given the fixed host, and its result is the base URL. With the RxJava2
            // adapter from create(), the service returns Observable<Response<T>>: non-2xx
            // responses arrive as values rather than errors, and the request runs on the
            // subscribing thread.
            retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(serverUrl("https://api.example"))
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // The logging interceptor is added first, and OkHttp runs application interceptors in
            // the order they were added.
            okHttpClientBuilder = createClientBuilder()
                    .addInterceptor(createLoggingInterceptor());
            // The "" default is never used in practice, because contains() was checked just above.
            interceptor = createAuthInterceptor(PreferenceManager.getDefaultSharedPreferences(this.context).getString("preference_bmt_token", ""));
        } else {
            // Same Retrofit setup as the token branch. Only the interceptors differ.
            retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(serverUrl("https://api.example"))
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            okHttpClientBuilder = createClientBuilder();
            // Without a token, logging is the only interceptor.
            interceptor = createLoggingInterceptor();
        }

        // Both branches add exactly one more interceptor here: auth when a token exists, logging
        // otherwise.
        this.retrofit = retrofitBuilder
                .client(okHttpClientBuilder.addInterceptor(interceptor).build())
                .build();
    }

    /**
     * Get a {@link Observable} which will return a {@link Response} of {@link DashboardModel}.
     * By fetching dashboard.
     */
    @Override
    public Observable<Response<DashboardModel>> fetchDashboard() {
        // Observable.create defers everything to subscribe, so each subscriber makes its own
        // dashboard request.
        return Observable.create(new ObservableOnSubscribe<Response<DashboardModel>>() {
            @Override
            public final void subscribe(ObservableEmitter<Response<DashboardModel>> emitter) {
                // Network availability is checked when the Observable is subscribed, not when it
                // is built. With no network, Retrofit is never touched.
                if (isNetworkAvailable()) {
                    try {
                        // A fresh service proxy is created from the shared retrofit on each
                        // subscription. UserApi serves both as the interface this class implements
                        // and as the Retrofit service definition.
                        UserApi userService = retrofit.create(UserApi.class);
                        // This only describes the call. Nothing is sent until the chain below is
                        // subscribed, and setDisposable then makes disposing the caller's
                        // subscription dispose the inner one too.
                        Observable<Response<DashboardModel>> apiResponse = userService.fetchDashboard();

                        // doOnNext maps statuses to values or errors, and doOnError forwards
                        // transport failures. The error consumer in subscribe keeps RxJava from
                        // reporting the inner error as unhandled.
                        apiResponse.doOnSubscribe(emitter::setDisposable)
                                .doOnNext(new DashboardResponseHandler(emitter))
                                .doOnError(new DashboardErrorHandler(emitter))
                                .doOnComplete(new DashboardCompleteHandler(emitter))
                                .subscribe(DashboardNoopConsumer.INSTANCE, DashboardErrorLogger.INSTANCE);
                    } catch (Exception exception) {
                        // Reached only when creating the service or starting the chain throws
                        // synchronously. Failures raised inside the chain go to the error handler
                        // instead.
                        exception.printStackTrace();
                        // Calling onError on a disposed emitter would send the error to
                        // RxJavaPlugins as undeliverable.
                        if (!emitter.isDisposed()) {
                            // The caught exception itself is passed on as the cause.
                            emitter.onError(new NetworkConnectionException(exception));
                        }
                    }
                } else if (!emitter.isDisposed()) {
                    // Offline with an already disposed emitter, nothing is signalled and no
                    // request is made.
                    emitter.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * Get a {@link Observable} which will return a {@link Response} of {@link UserModel}.
     * By User Model.
     *
     * @param userModel The user to update.
     */
    @Override
    public Observable<Response<UserModel>> editUser(UserModel userModel) {
        // Each subscription sends its own edit, so resubscribing repeats the update.
        return Observable.create(new ObservableOnSubscribe<Response<UserModel>>() {
            @Override
            public final void subscribe(ObservableEmitter<Response<UserModel>> emitter) {
                // Same flow as fetchDashboard: check the network on subscribe, run the inner call,
                // and forward through the handlers.
                if (isNetworkAvailable()) {
                    try {
                        UserApi userService = retrofit.create(UserApi.class);
                        // userModel is captured by the anonymous class and handed to the service
                        // only when the Observable is subscribed, not when editUser is called.
                        Observable<Response<UserModel>> apiResponse = userService.editUser(userModel);

                        apiResponse.doOnSubscribe(emitter::setDisposable)
                                .doOnNext(new EditUserResponseHandler(emitter))
                                .doOnError(new EditUserErrorHandler(emitter))
                                .doOnComplete(new EditUserCompleteHandler(emitter))
                                .subscribe(EditUserNoopConsumer.INSTANCE, EditUserErrorLogger.INSTANCE);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        if (!emitter.isDisposed()) {
                            // The caught exception itself is passed on as the cause.
                            emitter.onError(new NetworkConnectionException(exception));
                        }
                    }
                } else if (!emitter.isDisposed()) {
                    emitter.onError(new NetworkConnectionException());
                }
            }
        });
    }

    /**
     * Get a {@link Observable} which will return a {@link Response} of {@link TokenEntity}.
     * By creating account.
     *
     * @param createAccountRequestEntity The request holding the country to create an account for.
     */
    @Override
    public Observable<Response<TokenEntity>> createAccount(CreateAccountRequestEntity createAccountRequestEntity) {
        // Each subscription sends its own account creation request, so two subscribers send two
        // requests.
        return Observable.create(new ObservableOnSubscribe<Response<TokenEntity>>() {
            @Override
            public final void subscribe(ObservableEmitter<Response<TokenEntity>> emitter) {
                // Same flow as fetchDashboard, for account creation.
                if (isNetworkAvailable()) {
                    try {
                        UserApi userService = retrofit.create(UserApi.class);
                        // The returned TokenEntity is not stored here. The constructor reads the
                        // token only once, so an instance built before the account exists keeps
                        // its no-token interceptors.
                        Observable<Response<TokenEntity>> apiResponse = userService.createAccount(createAccountRequestEntity);

                        apiResponse.doOnSubscribe(emitter::setDisposable)
                                .doOnNext(new CreateAccountResponseHandler(emitter))
                                .doOnError(new CreateAccountErrorHandler(emitter))
                                .doOnComplete(new CreateAccountCompleteHandler(emitter))
                                .subscribe(CreateAccountNoopConsumer.INSTANCE, CreateAccountErrorLogger.INSTANCE);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        if (!emitter.isDisposed()) {
                            // The caught exception itself is passed on as the cause.
                            emitter.onError(new NetworkConnectionException(exception));
                        }
                    }
                } else if (!emitter.isDisposed()) {
                    emitter.onError(new NetworkConnectionException());
                }
            }
        });
    }
}
