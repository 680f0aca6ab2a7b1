/*
 * Shows toasts that use a custom inflated layout, with short or long duration, and returns each
 * toast so callers can cancel it.
 */
package com.obsadex.architecture.extensions;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weedfarmtycoon.R;

public final class ToastKt {
    /**
     * The context must be an Activity, because its layout inflater is used; any other Context
     * makes the cast throw ClassCastException.
     */
    public static final Toast showShortToast(Context context, CharSequence message) {
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.toast_bmt, null);
        ((TextView) view.findViewById(R.id.tv_toast_message)).setText(message);
        // setView swaps the text view that makeText builds for the inflated one, so setView must
        // come before show.
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
        return toast;
    }

    /**
     * The same steps as showShortToast, with only the duration changed.
     */
    public static final Toast showLongToast(Context context, CharSequence message) {
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.toast_bmt, null);
        ((TextView) view.findViewById(R.id.tv_toast_message)).setText(message);
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
        return toast;
    }
}
