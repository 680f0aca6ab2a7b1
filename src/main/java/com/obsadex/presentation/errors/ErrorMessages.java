/*
 * Maps an exception to text for the user: network and server connection failures get fixed string
 * resources, BMTError shows its own message, and any other exception falls back to a generic
 * resource string.
 */
package com.obsadex.presentation.errors;

import android.content.Context;

import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.NetworkConnectionException;
import com.obsadex.data.exception.ServerConnectionError;
import com.weedfarmtycoon.R;

/**
 * Converts an exception into an error message, knowing the type of exceptions that can happen
 */
public final class ErrorMessages {

  public static final ErrorMessages INSTANCE = new ErrorMessages();

  private ErrorMessages() {}

  public final String messageFor(final Context context, final Exception exception) {
    // The generic text stays when no branch matches, including a null exception, since instanceof
    // is false for null.
    String message = context.getString(R.string.exception_message_generic);

    if (exception instanceof NetworkConnectionException) {
      message = context.getString(R.string.exception_message_no_connection);
    } else if (exception instanceof BMTError) {
      // Uses the exception's own text as it is, with no resource lookup.
      message = exception.getMessage();
    } else if( exception instanceof ServerConnectionError){
      message = context.getString(R.string.exception_server_error);
    }

    return message;
  }

}
