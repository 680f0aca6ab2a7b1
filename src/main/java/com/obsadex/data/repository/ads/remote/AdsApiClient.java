package com.obsadex.data.repository.ads.remote;

import android.content.Context;
import android.preference.PreferenceManager;

import app.collections.i;

import c.ad;
import c.u;
import c.x;

import com.b.a.a.a.g;
import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.presentation.features.dashboard.model.AdsModel;

import e.c_2;
import e.d_2;
import e.k;
import e.l;

import io.b.f_2;
import io.b.g_2;
import io.b.h_2;

import java.io.IOException;

/**
 * Remote client that loads the ads from the backend.
 * A failed response with code 400 is reported as a {@link BMTError} carrying the response body,
 * any other failed response as a {@link ServerConnectionError}.
 */
public final class AdsApiClient extends BaseNetworkClient implements AdsApi {
    private final Context context2;

    @Override
    public f_2<k<AdsModel>> fetchAds() {
        f_2 observable = f_2.a(new h_2() {
            @Override
            public final void a(final g_2 emitter) {
                i.b(emitter, "emitter");
                // Without an active network the request is never made, and a
                // NetworkConnectionException with no cause is emitted instead.
                if (AdsApiClient.this.isNetworkAvailable()) {
                    try {
                        // The request goes through the object that this.retrofit returns for
                        // AdsApi, not back into this method.
                        AdsApiClient.this.retrofit.a(AdsApi.class).fetchAds().b(new io.b.d.d_2<k<AdsModel>>()
            {
                            @Override
                            public final void a(k<AdsModel> it) throws IOException {
                                i.a(it, "it");
                                boolean successful = it.c();
                                // A successful response is emitted once and then the stream
                                // completes. Every emit is guarded by emitter.c(), so nothing is
                                // sent once that check returns true.
                                if (successful) {
                                    i.a(emitter, "emitter");
                                    if (!emitter.c()) {
                                        emitter.a(it);
                                    }

                                    i.a(emitter, "emitter");
                                    if (!emitter.c()) {
                                        emitter.b();
                                    }
                                } else if (it.a() != 400) {
                                    i.a(emitter, "emitter");
                                    if (!emitter.c()) {
                                        emitter.a((
                                                Throwable)(new ServerConnectionError()));
                                    }
                                } else {
                                    // On a 400 response the errorBody's e() value becomes the
                                    // BMTError message. With no errorBody the message is null.
                                    i.a(emitter, "emitter");
                                    if (!emitter.c()) {
                                        ad errorBody = it.e();
                                        emitter.a(
                                                (Throwable)(new BMTError(errorBody != null ? errorBody.e() : null)));
                                    }
                                }

                            }
                        }).a((io.b.d.d_2) (new io.b.d.d_2<Throwable>() {
                            @Override
                            public final void a(Throwable error) {
                                i.a(emitter, "emitter");
                                if (!emitter.c()) {
                                    emitter.a(error);
                                }

                            }
                        })).a((io.b.d.a_2) (new io.b.d.a_2() {
                            @Override
                            public final void a() {
                                i.a(emitter, "emitter");
                                if (!emitter.c()) {
                                    emitter.b();
                                }

                            }
                        })).a((io.b.d.d_2) (new io.b.d.d_2<k<AdsModel>>() {
                            @Override
                            public final void a(k<AdsModel> response) {
                                // Results are already passed on to the emitter above.
                            }
                        }), (io.b.d.d_2)(new io.b.d.d_2<Throwable>() {
                            @Override
                            public final void a(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        }));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (!emitter.c()) {
                            emitter.a((Throwable)(new NetworkConnectionException(ex.getCause())));
                        }
                    }
                } else if (!emitter.c()) {
                    emitter.a((Throwable)(new NetworkConnectionException()));
                }

            }
        });
        i.a(observable, "Observable.create { emit\u2026)\n            }\n        }");
        return observable;
    }

    /**
     * The token is read only once, here. A token saved later takes effect only in a new
     * AdsApiClient.
     */
    public AdsApiClient(Context context) {
        super(context);
        i.b(context, "context");
        // Unlike the base class, this field keeps the context exactly as passed in.
        this.context2 = context;
        l.a_2 builder;
        x.a_2 clientBuilder;
        // With a stored token, an auth interceptor adds it to every request. Without one, requests
        // go out with no Authorization header.
        if (PreferenceManager.getDefaultSharedPreferences(this.context2).contains("preference_bmt_token")) {
            builder = (new l.a_2()).a("https://api.backend.example")
                    .a((d_2.a_2) e.a.a.a_2.a())
                    .a((c_2.a_2) g.a());
            clientBuilder = this.createClientBuilder().a(this.createLoggingInterceptor());
            Context tokenContext = this.context2;
            // The "" default is used only if the key is removed between the contains() check and
            // this read.
            u authInterceptor = this.createAuthInterceptor(PreferenceManager.getDefaultSharedPreferences(tokenContext)
                    .getString("preference_bmt_token", ""));
            this.retrofit = builder.a(clientBuilder.a(authInterceptor).a()).a();
        } else {
            builder = (new l.a_2()).a("https://api.backend.example")
                    .a((d_2.a_2) e.a.a.a_2.a())
                    .a((c_2.a_2) g.a());
            clientBuilder = this.createClientBuilder();
            this.retrofit = builder.a(clientBuilder.a(this.createLoggingInterceptor()).a()).a();
        }

    }
}
