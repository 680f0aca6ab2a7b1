/*
 * Wraps Retrofit's announcements call in an Observable that checks connectivity first, passes
 * successful responses on and turns failures into the app's error types. The constructor chooses
 * the HTTP client setup once per instance, depending on whether a token is stored in the default
 * shared preferences. Each subscription builds a Retrofit proxy, subscribes to it and relays its
 * events to the outer emitter, so disposing the outer stream also cancels the inner call.
 */
package com.obsadex.data.repository.announcements.cloud;

import android.content.Context;
import android.preference.PreferenceManager;

import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.data.repository.announcements.entity.AnnouncementResponseEntity;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.net.HttpURLConnection;

/**
 * API client used to perform network connections for the announcements.
 * If a token is stored in the default preferences, requests are sent with an auth interceptor.
 */
public final class AnnouncementApiClient extends BaseNetworkClient implements AnnouncementApi {

    /**
     * Kept so the constructor can read the default shared preferences.
     */
    private final Context context;

    public AnnouncementApiClient(Context context) {
        super(context);
        this.context = context;
        // Only the key's presence is checked, so a stored empty string still takes this branch and
        // is handed to the auth interceptor.
        if (PreferenceManager.getDefaultSharedPreferences(this.context).contains("preference_bmt_token")) {
            // Client for a stored token: logging plus an auth interceptor built from the saved
            // token, read with an empty-string default.
            this.retrofit = new Retrofit.Builder()
                    .baseUrl(serverUrl("https://api.gameserver.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(
                            createClientBuilder()
                                    .addInterceptor(createLoggingInterceptor())
                                    .addInterceptor(
                                            createAuthInterceptor(
                                                    PreferenceManager.getDefaultSharedPreferences(
                                                            this.context
                                                    ).getString("preference_bmt_token", "")
                                            )
                                    )
                                    .build()
                    )
                    .build();
        } else {
            // No token stored, so the client only gets the logging interceptor.
            this.retrofit = new Retrofit.Builder()
                    .baseUrl(serverUrl("https://api.gameserver.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(
                            createClientBuilder()
                                    .addInterceptor(createLoggingInterceptor())
                                    .build()
                    )
                    .build();
        }
    }

    @Override
    public Observable<Response<AnnouncementResponseEntity>> fetchAnnouncements() {
        // Observable.create defers all the work until subscription, so the network check and the
        // request are repeated for each subscriber.
        return Observable.create(emitter -> {
            if (isNetworkAvailable()) {
                try {
                    AnnouncementApi announcementApi = retrofit.create(AnnouncementApi.class);

                    // doOnSubscribe hands the inner Disposable to the emitter, so disposing the
                    // outer stream cancels the HTTP call.
                    announcementApi.fetchAnnouncements()
                            .doOnSubscribe(emitter::setDisposable)
                            .doOnNext(response -> {
                                // pass the response on and complete
                                if (response.isSuccessful()) {
                                    // A success status (2xx) emits the response and then completes
                                    // the stream; each isDisposed check stops events from reaching
                                    // a subscriber that has already left.
                                    if (!emitter.isDisposed()) emitter.onNext(response);
                                    if (!emitter.isDisposed()) emitter.onComplete();
                                } else {
                                    // notify the callback of its failure
                                    if (response.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                                        if (!emitter.isDisposed()) {
                                            ResponseBody errorBody = response.errorBody();
                                            emitter.onError(new BMTError(errorBody != null ? errorBody.string() : null));
                                        }
                                    } else {
                                        if (!emitter.isDisposed()) emitter.onError(new ServerConnectionError());
                                    }
                                }
                            })
                            .doOnError(throwable -> {
                                // Transport errors, such as a timeout, are passed on unwrapped.
                                if (!emitter.isDisposed()) emitter.onError(throwable);
                            })
                            .doOnComplete(() -> {
                                if (!emitter.isDisposed()) emitter.onComplete();
                            })
                            .subscribe(
                                    response -> { },
                                    throwable -> throwable.printStackTrace()
                            );
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Exceptions thrown while building the proxy or subscribing are wrapped in a
                    // NetworkConnectionException that keeps the cause.
                    if (!emitter.isDisposed()) emitter.onError(new NetworkConnectionException(ex));
                }

            } else {
                // Without a network, no request is made and the error carries no cause.
                if (!emitter.isDisposed()) emitter.onError(new NetworkConnectionException());
            }
        });
    }
}
