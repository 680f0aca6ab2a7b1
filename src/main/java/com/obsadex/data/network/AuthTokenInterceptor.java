package com.obsadex.data.network;

import app.collections.i;

import c.aa;
import c.ac;
import c.u;

import java.io.IOException;

public final class AuthTokenInterceptor implements u {
    private final String authToken;

    @Override
    public ac intercept(u.a_2 chain) throws IOException {
        i.b(chain, "chain");

        aa request = chain.a();

        // Every request gets "Authorization: Token <authToken>", for example "Token abc" for the
        // token "abc".
        aa authenticatedRequest = request.e()
                .a("Authorization", "Token " + this.authToken).a();
        ac response = chain.a(authenticatedRequest);
        i.a(response, "chain.proceed(request)");
        return response;
    }

    /**
     * The token is fixed for this interceptor's lifetime, so a changed token needs a new
     * interceptor.
     */
    public AuthTokenInterceptor(String authToken) {
        i.b(authToken, "authToken");
        this.authToken = authToken;
    }
}
