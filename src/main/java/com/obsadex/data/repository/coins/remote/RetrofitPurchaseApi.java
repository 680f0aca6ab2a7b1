package com.obsadex.data.repository.coins.remote;

import android.content.Context;
import android.preference.PreferenceManager;

import app.collections.i;

import c.u;

import com.b.a.a.a.g;
import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.data.repository.coins.entity.PostPurchaseResponseEntity;
import com.obsadex.data.repository.coins.model.PostPurchaseRequestEntity;

import e.c_2;
import e.d_2;
import e.k;
import e.l;

import io.b.f_2;
import io.b.h_2;

/**
 * Each postPurchase call runs through the retrofit instance configured once in the constructor.
 * Failures are reported as the data layer's own exception types.
 */
public final class RetrofitPurchaseApi extends BaseNetworkClient implements PurchaseApi {
    private final Context context;

    public RetrofitPurchaseApi(Context context) {
        super(context);
        i.b(context, "context");

        this.context = context;
        // The stored token is read from default shared preferences only here. A token saved after
        // construction is seen only by a newly created instance.
        retrofit =
                new l.a_2()
                        .a("https://api.game-server.example")
                        .a((d_2.a_2) e.a.a.a_2.a())
                        .a((c_2.a_2) g.a())
                        .a(
                                createClientBuilder()
                                        .a(createHeaderInterceptor())
                                        .a(createLoggingInterceptor())
                                        .a((u) createAuthInterceptor(PreferenceManager.getDefaultSharedPreferences(this.context).getString("preference_bmt_token", "")))
                                        .a())
                        .a();
    }

    @Override
    public f_2<k<PostPurchaseResponseEntity>> postPurchase(PostPurchaseRequestEntity postPurchaseRequestEntity) {
        i.b(postPurchaseRequestEntity, "postPurchaseRequestEntity");

        f_2<k<PostPurchaseResponseEntity>> observable =
                f_2.a(
                        (h_2<k<PostPurchaseResponseEntity>>) emitter -> {

                            // With no network, no request is made and a NetworkConnectionException
                            // without a cause is emitted.
                            if (isNetworkAvailable()) {
                                try {
                                    // The inner request's outcome is relayed to the outer emitter.
                                    // Every relay is guarded by the same emitter.c() check.
                                    retrofit
                                            .a(PurchaseApi.class)
                                            .postPurchase(postPurchaseRequestEntity)
                                            .b(
                                                    (io.b.d.d_2<k<PostPurchaseResponseEntity>>) response -> {
                                                        // When response.c() holds, the whole response is
                                                        // emitted, not just its entity, and the stream is
                                                        // then completed.
                                                        if (response.c()) {
                                                            if (!emitter.c()) {
                                                                emitter.a(response);
                                                            }
                                                            if (!emitter.c()) {
                                                                emitter.b();
                                                            }
                                                        } else if (response.a() != 400) {
                                                            // Every value of response.a() except 400 becomes a
                                                            // generic ServerConnectionError with no detail.
                                                            if (!emitter.c()) {
                                                                emitter.a(new ServerConnectionError());
                                                            }
                                                        } else {
                                                            // Only a 400 builds a BMTError, from response.e()
                                                            // when present or from null otherwise.
                                                            if (!emitter.c()) {
                                                                emitter.a(new BMTError(response.e() != null ? response.e().e() : null));
                                                            }
                                                        }
                                                    })
                                            .a(
                                                    (io.b.d.d_2<Throwable>) e -> {
                                                        // Errors from the inner stream are passed on
                                                        // unchanged.
                                                        if (!emitter.c()) {
                                                            emitter.a(e);
                                                        }
                                                    })
                                            .a(
                                                    (io.b.d.a_2) () -> {
                                                        if (!emitter.c()) {
                                                            emitter.b();
                                                        }
                                                    })
                                            .a(
                                                    (io.b.d.d_2<k<PostPurchaseResponseEntity>>) response -> {
                                                    },
                                                    (io.b.d.d_2<Throwable>) e -> e.printStackTrace());
                                } catch (Exception e) {
                                    // Only e.getCause() is wrapped, not e itself, so the resulting
                                    // exception's cause may be null.
                                    e.printStackTrace();
                                    if (!emitter.c()) {
                                        emitter.a(new NetworkConnectionException(e.getCause()));
                                    }
                                }
                            } else {
                                if (!emitter.c()) {
                                    emitter.a(new NetworkConnectionException());
                                }
                            }
                        });

        i.a(observable, "Observable.create { emit…)\n            }\n        }");
        return observable;
    }
}
