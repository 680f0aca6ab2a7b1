package com.obsadex.architecture.extensions;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weedfarmtycoon.R;

public final class ToastKt {
    public static final Toast showShortToast(Context $receiver, CharSequence message) {
        // The Context must be an Activity: the cast throws ClassCastException otherwise, so an
        // application Context cannot be passed here.
        View view = ((Activity) $receiver).getLayoutInflater().inflate(R.layout.toast_bmt, null);
        ((TextView) view.findViewById(R.id.tv_toast_message)).setText(message);
        Toast $receiver$iv = Toast.makeText($receiver, message, Toast.LENGTH_SHORT);
        // setView replaces the default toast view, so the message shows through the custom layout
        // instead.
        $receiver$iv.setView(view);
        $receiver$iv.show();
        return $receiver$iv;
    }

    public static final Toast showLongToast(Context $receiver, CharSequence message) {
        View view = ((Activity) $receiver).getLayoutInflater().inflate(R.layout.toast_bmt, null);
        ((TextView) view.findViewById(R.id.tv_toast_message)).setText(message);
        Toast $receiver$iv = Toast.makeText($receiver, message, Toast.LENGTH_LONG);
        $receiver$iv.setView(view);
        $receiver$iv.show();
        return $receiver$iv;
    }
}
