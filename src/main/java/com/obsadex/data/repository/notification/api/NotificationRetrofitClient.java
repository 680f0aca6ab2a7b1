package com.obsadex.data.repository.notification.api;

import android.content.Context;
import android.preference.PreferenceManager;

import app.collections.i;

import c.ad;

import com.b.a.a.a.g;
import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.data.repository.notification.entity.SendFirebaseTokenRequestsEntity;

import e.k;
import e.l;

import io.b.f_2;

public final class NotificationRetrofitClient extends BaseNetworkClient implements NotificationService {

    private final Context context;

    public NotificationRetrofitClient(Context context) {
        super(context);
        i.b(context, "context");
        this.context = context;
        // The auth token is read from preferences once, here. A token stored later only reaches
        // requests made by a new client instance.
        retrofit =
                new l.a_2()
                        .a("https://api.backend.example")
                        .a(e.a.a.a_2.a())
                        .a(g.a())
                        .a(createClientBuilder()
                                .a(createHeaderInterceptor())
                                .a(createLoggingInterceptor())
                                .a(createAuthInterceptor(
                                        PreferenceManager
                                                .getDefaultSharedPreferences(this.context)
                                                .getString(
                                                        "preference_bmt_token",
                                                        ""))
                                )
                                .a()
                        ).a();

    }

    @Override
    public f_2<k<Void>> sendFirebaseToken(
            final SendFirebaseTokenRequestsEntity firebaseToken) {
        i.b(firebaseToken, "firebaseToken");
        // Nothing is sent until the returned stream is subscribed. Each subscription runs the
        // network check and the request again.
        f_2<k<Void>> observable =
                f_2.a(emitter -> {
                    i.b(emitter, "emitter");
                    // Without a network, no request is made and the stream fails at once with
                    // NetworkConnectionException.
                    if (isNetworkAvailable()) {
                        try{
                            retrofit
                                    .a(NotificationService.class)
                            .sendFirebaseToken(firebaseToken)
                                    .b(it -> {
                                        // Every emission is guarded by emitter.c(), so nothing
                                        // reaches the emitter once that check returns true.
                                        if (it.c()) {
                                            if (!emitter.c())
                                                emitter.a(it);
                                            if (!emitter.c())
                                                emitter.b();
                                        } else if (it.a() != 400) {
                                            if (!emitter.c())
                                                emitter.a(new ServerConnectionError());
                                        } else {
                                            // a 400 response carries the error message in its body
                                            if (!emitter.c()) {
                                                // errorBody can be null, and BMTError then receives
                                                // null.
                                                ad errorBody = it.e();
                                                emitter.a(new BMTError(errorBody != null ? errorBody.e() : null));
                                            }
                                        }
                                    })
                                    .a(e -> {
                                        if (!emitter.c())
                                            emitter.a(e);
                                    })
                                    .a(() -> {
                                        if (!emitter.c())
                                            emitter.b();
                                    })
                                    .a(response -> {
                                     }, e -> {
                                        e.printStackTrace();
                                    });
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                            if (!emitter.c())
                                emitter.a(new NetworkConnectionException(e.getCause()));
                        }
                    } else {
                        if (!emitter.c())
                            emitter.a(new NetworkConnectionException());
                    }
                });
        return observable;
    }
}
