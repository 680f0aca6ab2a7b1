package com.obsadex.presentation;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsadex.Resources;
import com.weedfarmtycoon.R;

import java.util.HashMap;

/**
 * Configured only through its arguments Bundle, normally filled by Companion.newInstance. Title,
 * body and button show only when their key is present.
 */
public class MessageDialog extends DialogFragment {
  public static final Companion Companion = new Companion(null);
  private HashMap viewCache;
  
  public MessageDialog() {}
  
  /**
   * Reads getArguments on every check, so the dialog has to be created with arguments.
   */
  private final void populateViews() {
      try {
        if (getArguments().containsKey("arg_title")) {
          TextView titleView = (TextView)findCachedView(Resources.Id.tv_dialog_title);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "this.tv_dialog_title");
          titleView.setText((CharSequence)getArguments().getString("arg_title"));
        } else {
          TextView titleView = (TextView)findCachedView(Resources.Id.tv_dialog_title);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "this.tv_dialog_title");
          titleView.setVisibility(8);
        }
        // There is no else branch: without arg_image the image view keeps whatever the layout
        // gives it.
        if (getArguments().containsKey("arg_image")) {
          ((ImageView)findCachedView(Resources.Id.iv_image)).setImageResource(getArguments().getInt("arg_image"));
        }
        if (getArguments().containsKey("arg_body")) {
          TextViewWithImages bodyView = (TextViewWithImages)findCachedView(Resources.Id.tv_dialog_desc);
            Intrinsics.checkExpressionValueIsNotNull(bodyView, "this.tv_dialog_desc");
          // The body is parsed as HTML first, and TextViewWithImages then turns any [img
          // src=name/] tags in the result into images.
          bodyView.setText((CharSequence)Html.fromHtml(getArguments().getString("arg_body")));
        } else {
          TextViewWithImages bodyView = (TextViewWithImages)findCachedView(Resources.Id.tv_dialog_desc);
            Intrinsics.checkExpressionValueIsNotNull(bodyView, "this.tv_dialog_desc");
          bodyView.setVisibility(8);
        }
        if (getArguments().containsKey("arg_positive_button")) {
          TextView actionView = (TextView)findCachedView(Resources.Id.tv_action);
            Intrinsics.checkExpressionValueIsNotNull(actionView, "this.tv_action");
          actionView.setText((CharSequence)getArguments().getString("arg_positive_button"));
        } else {
          RelativeLayout actionButton = (RelativeLayout)findCachedView(Resources.Id.btn_action);
            Intrinsics.checkExpressionValueIsNotNull(actionButton, "this.btn_action");
          actionButton.setVisibility(8);
        }
      }
      catch (BadParcelableException localBadParcelableException) {
      // An argument that cannot be unparceled closes the dialog instead of crashing it.
      localBadParcelableException.printStackTrace();
      dismiss();
    }
  }
  
  private final void bindButtons() {
    ((RelativeLayout)findCachedView(Resources.Id.btn_action)).setOnClickListener((View.OnClickListener)new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        // The positive listener is read out of the arguments at click time and runs before the
        // dialog closes.
        if (MessageDialog.this.getArguments().containsKey("arg_positive_listener")) {
          ((DialogListeners.PositiveListener)MessageDialog.this.getArguments().getParcelable("arg_positive_listener")).onPositiveClick();
        }
        MessageDialog.this.dismiss();
      }
    });
    ((ImageView)findCachedView(Resources.Id.btn_close)).setOnClickListener((View.OnClickListener)new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        // The close button only dismisses; no positive listener runs, though onDismiss still fires
        // the dismiss listener.
        MessageDialog.this.dismiss();
      }
    });
  }
  
  /**
   * Caches findViewById results per id. Before the view exists it returns null without caching; an
   * id missing from the layout is cached as null and looked up again on the next call.
   */
  public View findCachedView(int paramInt) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    Object localObject2 = (View)this.viewCache.get(paramInt);
    Object localObject1 = localObject2;
    if (localObject2 == null)
    {
      localObject2 = getView();
      if (localObject2 == null) {
        return null;
      }
      localObject1 = ((View)localObject2).findViewById(paramInt);
      this.viewCache.put(paramInt, localObject1);
    }
    return (View)localObject1;
  }
  
  public void clearViewCache() {
    HashMap localHashMap = this.viewCache;
    if (localHashMap != null) {
      localHashMap.clear();
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState)
  {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    return inflater.inflate(R.layout.view_dialog, viewGroup, false);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Cleared with the view so a recreated view never gets views of the destroyed one.
    clearViewCache();
  }
  
  @Override
  public void onDismiss(DialogInterface paramDialogInterface) {
    super.onDismiss(paramDialogInterface);
    // Runs on every dismissal, whether from either button, from a failed argument read, or any
    // other way.
    if (getArguments().containsKey("arg_dialog_dismiss_listener"))
    {
      ((DialogListeners.DismissListener)getArguments().getParcelable("arg_dialog_dismiss_listener")).onDismissed();
    }
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    Dialog localDialog = getDialog();
    Intrinsics.checkExpressionValueIsNotNull(localDialog, "dialog");
    localDialog.getWindow().setBackgroundDrawable((Drawable)new ColorDrawable(0));
    populateViews();
    bindButtons();
  }
  
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    // Each set bit of mask replaces the matching argument with null
    public static MessageDialog newInstanceWithDefaults(Companion companion, String title, String body, Integer image, String positiveButton, String negativeButton, DialogListeners.PositiveListener positiveListener, DialogListeners.NegativeListener negativeListener, DialogListeners.DismissListener dismissListener, int mask, Object unused) {
      // For example mask 0x81 drops title and dismissListener and keeps all other arguments.
      return companion.newInstance((mask & 1) != 0 ? (String) null : title, (mask & 2) != 0 ? (String) null : body,
              (mask & 4) != 0 ? (Integer) null : image, (mask & 8) != 0 ? (String) null : positiveButton,
              (mask & 0x10) != 0 ? (String) null : negativeButton, (mask & 0x20) != 0 ? (DialogListeners.PositiveListener) null : positiveListener,
              (mask & 0x40) != 0 ? (DialogListeners.NegativeListener) null : negativeListener, (mask & 0x80) != 0 ? (DialogListeners.DismissListener) null : dismissListener);
    }
    
    /**
     * Parameters map to keys as follows: message to arg_title, color to arg_body, positiveFontRes
     * to arg_image, icon to arg_positive_button, imageResId to arg_negative_button. A null
     * argument leaves its key out, and the matching view is then hidden or left as the layout has
     * it.
     */
    public final MessageDialog newInstance(String message, String color, Integer positiveFontRes, String icon, String imageResId, DialogListeners.PositiveListener borderWidth, DialogListeners.NegativeListener borderColor, DialogListeners.DismissListener l) {
      Bundle localBundle = new Bundle();
      if (message != null) {
        localBundle.putString("arg_title", message);
      }
      if (color != null) {
        localBundle.putString("arg_body", color);
      }
      if (positiveFontRes != null) {
        int i = positiveFontRes.intValue();
        localBundle.putInt("arg_image", i);
      }
      if (icon != null) {
        localBundle.putString("arg_positive_button", icon);
      }
      if (imageResId != null) {
        localBundle.putString("arg_negative_button", imageResId);
      }
      if (borderWidth != null) {
        localBundle.putParcelable("arg_positive_listener", (Parcelable)borderWidth);
      }
      if (borderColor != null) {
        localBundle.putParcelable("arg_negative_listener", (Parcelable)borderColor);
      }
      if (l != null) {
        localBundle.putParcelable("arg_dialog_dismiss_listener", (Parcelable)l);
      }
      MessageDialog dialog = new MessageDialog();
        dialog.setArguments(localBundle);
      return dialog;
    }

  }
}
