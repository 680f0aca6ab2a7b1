package com.obsadex.data.repository.ranking2;

import android.content.Context;
import android.preference.PreferenceManager;

import c.ad;
import c.u;

import com.b.a.a.a.g;
import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.data.network.BaseNetworkClient;
import com.obsadex.presentation.features.ranking.model.RankingModel;

import e.c_2;
import e.d_2;
import e.k;
import e.l;

import io.b.f_2;
import io.b.g_2;
import io.b.h_2;

import java.io.IOException;
import java.util.List;

/**
 * Wraps each RankingApi call in a source of its own. Callers get NetworkConnectionException when
 * offline or when the call throws, BMTError for a 400 response, and ServerConnectionError for any
 * other response where response.c() is false.
 */
public final class RetrofitRankingApi extends BaseNetworkClient implements RankingApi
{
    private final Context context;
    
    /**
     * countryCode goes unchanged into the country query parameter, so any filtering or validation
     * of it must happen before this call.
     */
    @Override
    public f_2<k<List<RankingModel>>> fetchRankings(final String countryCode) {
        return f_2.a(new h_2<k<List<RankingModel>>>() {
            @Override
            public final void a(final g_2<k<List<RankingModel>>> emitter) {
                // The connectivity check runs before any request is built, so nothing is sent
                // while offline.
                if (RetrofitRankingApi.this.isNetworkAvailable()) {
                    try {
                        RetrofitRankingApi.this.retrofit.a(RankingApi.class).fetchRankings(countryCode).b(new io.b.d.d_2<k<List<RankingModel>>>() {
                            @Override
                            public final void a(final k<List<RankingModel>> response) throws IOException {
                                // Only this branch emits the response; every other outcome ends in
                                // an error, never in an empty result.
                                if (response.c()) {
                                    if (!emitter.c()) {
                                        emitter.a(response);
                                    }
                                    if (!emitter.c()) {
                                        emitter.b();
                                    }
                                }
                                else if (response.a() != 400) {
                                    // The body is not read for these statuses, so any server text
                                    // they carry is dropped and callers cannot tell them apart.
                                    if (!emitter.c()) {
                                        emitter.a((Throwable)new ServerConnectionError());
                                    }
                                }
                                else {
                                    // A 400 response carries the server's error message in its body
                                    if (!emitter.c()) {
                                        final ad errorBody = response.e();
                                        String errorMessage;
                                        // With no body, BMTError is built with a null message, and
                                        // callers must allow for that.
                                        if (errorBody != null) {
                                            errorMessage = errorBody.e();
                                        }
                                        else {
                                            errorMessage = null;
                                        }
                                        emitter.a((Throwable)new BMTError(errorMessage));
                                    }
                                }
                            }
                        }).a(new io.b.d.d_2<Throwable>() {
                            @Override
                            public final void a(final Throwable t) {
                                if (!emitter.c()) {
                                    emitter.a(t);
                                }
                            }
                        }).a(new io.b.d.a_2() {
                            @Override
                            public final void a() {
                                if (!emitter.c()) {
                                    emitter.b();
                                }
                            }
                        }).a(new io.b.d.d_2<k<List<RankingModel>>>() {
                            // This subscriber ignores values. The response reaches callers only
                            // through the emitter calls above. The error handler that follows only
                            // logs.
                            @Override
                            public final void a(final k<List<RankingModel>> response) {
                            }
                        }, new io.b.d.d_2<Throwable>() {
                            @Override
                            public final void a(final Throwable t) {
                                t.printStackTrace();
                            }
                        });
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        if (!emitter.c()) {
                            // This wraps ex.getCause(), not ex. When ex has no cause, the new
                            // exception carries null, and the original survives only in the
                            // printed stack trace.
                            emitter.a((Throwable)new NetworkConnectionException((Throwable)ex.getCause()));
                        }
                    }
                }
                else if (!emitter.c()) {
                    // This has no cause, unlike the failure in the catch block, so callers can
                    // tell an offline device from a call that threw.
                    emitter.a((Throwable)new NetworkConnectionException());
                }
            }
        });
    }
    
    /**
     * Same flow and error mapping as fetchRankings, against rankings/trial/ and with no country
     * filter.
     */
    @Override
    public f_2<k<List<RankingModel>>> fetchTrialRankings() {
        return f_2.a(new h_2<k<List<RankingModel>>>() {
            @Override
            public final void a(final g_2<k<List<RankingModel>>> emitter) {
                if (RetrofitRankingApi.this.isNetworkAvailable()) {
                    try {
                        RetrofitRankingApi.this.retrofit.a(RankingApi.class).fetchTrialRankings().b(new io.b.d.d_2<k<List<RankingModel>>>() {
                            @Override
                            public final void a(final k<List<RankingModel>> response) throws IOException {
                                if (response.c()) {
                                    if (!emitter.c()) {
                                        emitter.a(response);
                                    }
                                    if (!emitter.c()) {
                                        emitter.b();
                                    }
                                }
                                else if (response.a() != 400) {
                                    if (!emitter.c()) {
                                        emitter.a((Throwable)new ServerConnectionError());
                                    }
                                }
                                else {
                                    if (!emitter.c()) {
                                        final ad errorBody = response.e();
                                        String errorMessage;
                                        if (errorBody != null) {
                                            errorMessage = errorBody.e();
                                        }
                                        else {
                                            errorMessage = null;
                                        }
                                        emitter.a((Throwable)new BMTError(errorMessage));
                                    }
                                }
                            }
                        }).a(new io.b.d.d_2<Throwable>() {
                            @Override
                            public final void a(final Throwable t) {
                                if (!emitter.c()) {
                                    emitter.a(t);
                                }
                            }
                        }).a(new io.b.d.a_2() {
                            @Override
                            public final void a() {
                                if (!emitter.c()) {
                                    emitter.b();
                                }
                            }
                        }).a(new io.b.d.d_2<k<List<RankingModel>>>() {
                            @Override
                            public final void a(final k<List<RankingModel>> response) {
                            }
                        }, new io.b.d.d_2<Throwable>() {
                            @Override
                            public final void a(final Throwable t) {
                                t.printStackTrace();
                            }
                        });
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        if (!emitter.c()) {
                            // As in fetchRankings, only the cause is kept, and it may be null.
                            emitter.a((Throwable)new NetworkConnectionException((Throwable)ex.getCause()));
                        }
                    }
                }
                else if (!emitter.c()) {
                    emitter.a((Throwable)new NetworkConnectionException());
                }
            }
        });
    }
    
    /**
     * Same flow as fetchRankings against the same rankings/ path, but no country parameter is
     * sent.
     */
    @Override
    public f_2<k<List<RankingModel>>> fetchDefaultRankings() {
        return f_2.a(new h_2<k<List<RankingModel>>>() {
            @Override
            public final void a(final g_2<k<List<RankingModel>>> emitter) {
                if (RetrofitRankingApi.this.isNetworkAvailable()) {
                    try {
                        RetrofitRankingApi.this.retrofit.a(RankingApi.class).fetchDefaultRankings().b(new io.b.d.d_2<k<List<RankingModel>>>() {
                            @Override
                            public final void a(final k<List<RankingModel>> response) throws IOException {
                                if (response.c()) {
                                    if (!emitter.c()) {
                                        emitter.a(response);
                                    }
                                    if (!emitter.c()) {
                                        emitter.b();
                                    }
                                }
                                else if (response.a() != 400) {
                                    if (!emitter.c()) {
                                        emitter.a((Throwable)new ServerConnectionError());
                                    }
                                }
                                else {
                                    if (!emitter.c()) {
                                        final ad errorBody = response.e();
                                        String errorMessage;
                                        if (errorBody != null) {
                                            errorMessage = errorBody.e();
                                        }
                                        else {
                                            errorMessage = null;
                                        }
                                        emitter.a((Throwable)new BMTError(errorMessage));
                                    }
                                }
                            }
                        }).a(new io.b.d.d_2<Throwable>() {
                            @Override
                            public final void a(final Throwable t) {
                                if (!emitter.c()) {
                                    emitter.a(t);
                                }
                            }
                        }).a(new io.b.d.a_2() {
                            @Override
                            public final void a() {
                                if (!emitter.c()) {
                                    emitter.b();
                                }
                            }
                        }).a(new io.b.d.d_2<k<List<RankingModel>>>() {
                            @Override
                            public final void a(final k<List<RankingModel>> response) {
                            }
                        }, new io.b.d.d_2<Throwable>() {
                            @Override
                            public final void a(final Throwable t) {
                                t.printStackTrace();
                            }
                        });
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        if (!emitter.c()) {
                            emitter.a((Throwable)new NetworkConnectionException((Throwable)ex.getCause()));
                        }
                    }
                }
                else if (!emitter.c()) {
                    emitter.a((Throwable)new NetworkConnectionException());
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
        this.context = context;
        // With a saved token the client also gets the auth interceptor
        if (PreferenceManager.getDefaultSharedPreferences(this.context).contains("preference_bmt_token")) {
            // The base URL and both converter factories must match the branch below. Only the auth
            // interceptor differs. The "" default applies only if the key is removed between
            // contains and getString.
            this.retrofit = new l.a_2().a("https://api.game-backend.example").a((d_2.a_2)e.a.a.a_2.a()).a((c_2.a_2)g.a()).a(this.createClientBuilder().a(this.createLoggingInterceptor()).a((u)this.createAuthInterceptor(PreferenceManager.getDefaultSharedPreferences(this.context).getString("preference_bmt_token", ""))).a()).a();
        }
        else {
            this.retrofit = new l.a_2().a("https://api.game-backend.example").a((d_2.a_2)e.a.a.a_2.a()).a((c_2.a_2)g.a()).a(this.createClientBuilder().a(this.createLoggingInterceptor()).a()).a();
        }
    }
}
