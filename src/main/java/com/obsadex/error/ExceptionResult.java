/*
 * Wraps a non-null Exception as an ErrorResult and returns it unchanged from getException.
 */
package com.obsadex.error;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionResult implements ErrorResult {

    public static final Companion Companion = new Companion(null);

    private static final String UNKNOWN_ERROR_MESSAGE = "Unknown error";

    private final Exception exception;

    public ExceptionResult(Exception exception) {
        // Kotlin's parameter check throws at construction if exception is null and names the
        // parameter, so getException never returns null.
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        this.exception = exception;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
