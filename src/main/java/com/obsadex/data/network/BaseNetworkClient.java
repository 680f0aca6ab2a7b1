/*
 * Shared base for HTTP clients. It keeps the application context and the default shared
 * preferences, and it leaves the retrofit field null for subclasses to assign. Subclasses get a
 * preconfigured OkHttp builder, auth, logging and default-header interceptors, serverUrl for
 * redirecting base addresses, and isNetworkAvailable for checking connectivity before a request.
 */
package com.obsadex.data.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BaseNetworkClient {
    private Context context;

    protected Retrofit retrofit;
    protected SharedPreferences preferences;

    protected OkHttpClient.Builder createClientBuilder() {
        // Timeouts are 15 s to connect, 20 s per read and 30 s per write. A pool of 0 idle
        // connections with a 1 ns keep-alive closes each connection instead of reusing it.
        return new OkHttpClient.Builder().writeTimeout(30000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                .connectionPool((new ConnectionPool(0, 1L, TimeUnit.NANOSECONDS)));
    }

    protected AuthTokenInterceptor createAuthInterceptor(String bmtToken) {
        return new AuthTokenInterceptor(bmtToken);
    }

    protected Interceptor createLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and full bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    // Adds the language and platform headers to every request.
    protected Interceptor createHeaderInterceptor() {
        return (Interceptor.Chain chain) -> applyDefaultHeaders(chain);
    }

    private static Response applyDefaultHeaders(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();
        // addHeader appends, so a header the request already carries is kept and gets a second
        // value. The language is the default locale's code, such as en.
        return chain.proceed(request.newBuilder()
                .addHeader("Accept-Language", Locale.getDefault().getLanguage())
                .addHeader("X-RoyalsApp-Platform", "Android")
                .method(request.method(), request.body())
                .build());
    }

    /**
     * The system property "obsadex.server" (for example http://127.0.0.1:8080), when set, replaces
     * the scheme, host and port of every client's base URL and keeps its path; unset, the URL stays.
     */
    public static String serverUrl(String baseUrl) {
        String server = System.getProperty("obsadex.server");
        if (server == null || server.isEmpty()) {
            return baseUrl;
        }
        HttpUrl target = HttpUrl.get(server);
        return HttpUrl.get(baseUrl).newBuilder().scheme(target.scheme()).host(target.host())
                .port(target.port()).build().toString();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A missing active network counts as unavailable, while a connection that is still being
        // set up counts as available.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public BaseNetworkClient(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        } else {
            this.context = context.getApplicationContext();
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }
}
