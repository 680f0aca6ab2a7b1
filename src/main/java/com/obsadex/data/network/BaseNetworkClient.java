package com.obsadex.data.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import c.aa;
import c.ac;
import c.j;
import c.u;
import c.x;

import e.l;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BaseNetworkClient {
    private Context context;

    protected l retrofit;
    protected SharedPreferences preferences;

    /**
     * The three durations are given in milliseconds, so 30000 is 30 s, 20000 is 20 s and 15000 is
     * 15 s. Subclasses add their interceptors to the returned builder.
     */
    protected x.a_2 createClientBuilder() {
        x.a_2 builder = new x.a_2();
        return builder.c(30000L, TimeUnit.MILLISECONDS)
                .b(20000L, TimeUnit.MILLISECONDS)
                .a(true)
                .a(15000L, TimeUnit.MILLISECONDS)
                .a((new j(0, 1L, TimeUnit.NANOSECONDS)));
    }

    protected AuthTokenInterceptor createAuthInterceptor(String bmtToken) {
        return new AuthTokenInterceptor(bmtToken);
    }

    protected u createLoggingInterceptor() {
        c.b.a_2 loggingInterceptor = new c.b.a_2();
        loggingInterceptor.a(c.b.a_2.a_3.BODY);
        return (u) loggingInterceptor;
    }

    // Adds the language and platform headers to every request.
    protected u createHeaderInterceptor() {
        return (u) (u.a_2 chain) -> applyDefaultHeaders(chain);
    }

    /**
     * The language is read from the default locale on every request, for example "en", so a locale
     * change applies without rebuilding the client.
     */
    private static ac applyDefaultHeaders(u.a_2 chain) throws IOException {

        aa request = chain.a();
        ac response = chain.a(request.e()
                .b("Accept-Language", Locale.getDefault().getLanguage())
                .b("X-RoyalsApp-Platform", "Android")
                .a(request.b(), request.d())
                .a());
        return response;
    }

    /**
     * A network that is still connecting counts as available. Returns false when there is no
     * active network.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Keeps only the application context, so a short-lived context passed in is not held by the
     * client.
     */
    public BaseNetworkClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        } else {
            this.context = context.getApplicationContext();
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }
}
