/*
 * OkHttp interceptor that sends each request on with an Authorization header made of "Token " and
 * the stored token. header() replaces any Authorization value the request already has.
 */
package com.obsadex.data.network;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class AuthTokenInterceptor implements Interceptor {
    private final String authToken;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");

        Request request = chain.request();

        Request authenticatedRequest = request.newBuilder()
                .header("Authorization", "Token " + this.authToken).build();
        // The response from the rest of the chain is returned unchanged.
        Response response = chain.proceed(authenticatedRequest);
        Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(request)");
        return response;
    }

    public AuthTokenInterceptor(String authToken) {
        Intrinsics.checkParameterIsNotNull(authToken, "authToken");
        this.authToken = authToken;
    }
}
