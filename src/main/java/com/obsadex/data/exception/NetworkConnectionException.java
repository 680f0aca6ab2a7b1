/*
 * Checked exception for a request that cannot reach the network, with or without a cause.
 */
package com.obsadex.data.exception;

public final class NetworkConnectionException extends Exception {

    public NetworkConnectionException(Throwable cause) {
        super(cause);
    }


    public NetworkConnectionException() {
        super();
    }
}
