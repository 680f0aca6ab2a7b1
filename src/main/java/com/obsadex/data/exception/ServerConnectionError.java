package com.obsadex.data.exception;

import app.collections.i;

/**
 * Emitted by AdsApiClient for failed ad responses whose code is not 400.
 */
public final class ServerConnectionError extends Exception {

    public ServerConnectionError(Throwable cause) {
        super(cause);
        i.b(cause, "cause");
    }


    public ServerConnectionError() {
        super();
    }
}
