package com.obsadex.data.exception;

import kotlin.jvm.internal.Intrinsics;

public final class BMTError extends Exception {

    /**
     * Construct with a custom message
     *
     * @param message The detailed message.
     */
    public BMTError(String message) {
        // The message may be null: AdsApiClient passes null here when a 400 response has no error
        // body.
        super(message);
    }

    /**
     * Construct with a throwable cause
     *
     * @param cause The original throwable
     */
    public BMTError(Throwable cause) {
        super(cause);
        Intrinsics.checkParameterIsNotNull(cause, "cause");
    }


    public BMTError() {
        super();
    }
}
