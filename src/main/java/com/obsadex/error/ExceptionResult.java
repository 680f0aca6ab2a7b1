package com.obsadex.error;

import app.collections.g;
import app.collections.i;

/**
 * Wraps one exception as an ErrorResult. The exception is fixed at construction and handed back
 * unchanged by getException.
 */
public final class ExceptionResult implements ErrorResult {

    public static final Companion Companion = new Companion(null);

    private static final String UNKNOWN_ERROR_MESSAGE = "Unknown error";

    private final Exception exception;

    public ExceptionResult(Exception exception) {
        i.b(exception, "exception");
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g $constructor_marker) {
            this();
        }
    }
}
