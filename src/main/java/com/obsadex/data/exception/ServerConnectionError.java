/*
 * Checked exception for a failed server response; the cause-taking constructor throws when given a
 * null cause.
 */
package com.obsadex.data.exception;

import kotlin.jvm.internal.Intrinsics;

public final class ServerConnectionError extends Exception {

    public ServerConnectionError(Throwable cause) {
        super(cause);
        Intrinsics.checkParameterIsNotNull(cause, "cause");
    }


    public ServerConnectionError() {
        super();
    }
}
