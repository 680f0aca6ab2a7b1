/*
 * Exposes the Exception behind a failed result, as implemented by ExceptionResult.
 */
package com.obsadex.error;

public interface ErrorResult {

    Exception getException();
}
