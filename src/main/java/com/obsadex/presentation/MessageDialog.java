/*
 * Shows a message dialog whose text, image, buttons and callbacks all come from the fragment's
 * argument bundle, which Companion.newInstance builds. onCreateView inflates the layout.
 * onViewCreated then clears the window background, fills the views from the arguments and wires
 * the buttons; both of these steps look views up through findCachedView, which only works once
 * getView is non-null. Listeners stored as Parcelables are read back on the positive click and on
 * dismissal. The view cache is shared by every lookup and is emptied in onDestroyView, so a
 * recreated view never gets references to the old hierarchy.
 */
package com.obsadex.presentation;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BadParcelableException;
import android.os.Bundle;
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

public class MessageDialog extends DialogFragment {
  public static final Companion Companion = new Companion(null);
  /**
   * Maps view ids to views found under getView(). findCachedView fills it lazily, and
   * clearViewCache empties it.
   */
  private HashMap viewCache;
  
  public MessageDialog() {}
  
  /**
   * Each optional key either sets its view's content or hides the view, except the image key,
   * which has no else branch, so without it the layout's own image stays. A BadParcelableException
   * raised while reading the arguments is printed and the dialog is dismissed instead of shown
   * half-filled.
   */
  private final void populateViews() {
      try {
        if (getArguments().containsKey("arg_title")) {
          TextView titleView = (TextView)findCachedView(Resources.Id.tv_dialog_title);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "this.tv_dialog_title");
          titleView.setText(getArguments().getString("arg_title"));
        } else {
          TextView titleView = (TextView)findCachedView(Resources.Id.tv_dialog_title);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "this.tv_dialog_title");
          titleView.setVisibility(View.GONE);
        }
        if (getArguments().containsKey("arg_image")) {
          ((ImageView)findCachedView(Resources.Id.iv_image)).setImageResource(getArguments().getInt("arg_image"));
        }
        if (getArguments().containsKey("arg_body")) {
          TextViewWithImages bodyView = (TextViewWithImages)findCachedView(Resources.Id.tv_dialog_desc);
            Intrinsics.checkExpressionValueIsNotNull(bodyView, "this.tv_dialog_desc");
          // The body is parsed as HTML first. The result then goes through
          // TextViewWithImages.setText, which also turns [img src=name/] tags into inline
          // pictures.
          bodyView.setText(Html.fromHtml(getArguments().getString("arg_body")));
        } else {
          TextViewWithImages bodyView = (TextViewWithImages)findCachedView(Resources.Id.tv_dialog_desc);
            Intrinsics.checkExpressionValueIsNotNull(bodyView, "this.tv_dialog_desc");
          bodyView.setVisibility(View.GONE);
        }
        if (getArguments().containsKey("arg_positive_button")) {
          TextView actionView = (TextView)findCachedView(Resources.Id.tv_action);
            Intrinsics.checkExpressionValueIsNotNull(actionView, "this.tv_action");
          actionView.setText(getArguments().getString("arg_positive_button"));
        } else {
          // Without a button label the whole button container is hidden, not just its text, so the
          // positive click can no longer happen.
          RelativeLayout actionButton = (RelativeLayout)findCachedView(Resources.Id.btn_action);
            Intrinsics.checkExpressionValueIsNotNull(actionButton, "this.btn_action");
          actionButton.setVisibility(View.GONE);
        }
      }
      catch (BadParcelableException e) {
      e.printStackTrace();
      dismiss();
    }
  }
  
  /**
   * The action button calls the stored positive listener, if one was given, before dismissing; the
   * close icon only dismisses. Both paths end in onDismiss, which then calls the dismiss listener.
   */
  private final void bindButtons() {
    ((RelativeLayout)findCachedView(Resources.Id.btn_action)).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        if (MessageDialog.this.getArguments().containsKey("arg_positive_listener")) {
          ((DialogListeners.PositiveListener)MessageDialog.this.getArguments().getParcelable("arg_positive_listener")).onPositiveClick();
        }
        MessageDialog.this.dismiss();
      }
    });
    ((ImageView)findCachedView(Resources.Id.btn_close)).setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        MessageDialog.this.dismiss();
      }
    });
  }
  
  /**
   * Returns the view with this id under the fragment's root and caches the result; while there is
   * no root view it returns null and caches nothing. A lookup that finds no view is stored as
   * null, and because a null entry counts as a miss, the next call searches again.
   */
  public View findCachedView(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    Object lookup = (View)this.viewCache.get(viewId);
    Object view = lookup;
    if (lookup == null)
    {
      lookup = getView();
      if (lookup == null) {
        return null;
      }
      view = ((View)lookup).findViewById(viewId);
      this.viewCache.put(viewId, view);
    }
    return (View)view;
  }
  
  public void clearViewCache() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState)
  {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    // attachToRoot is false because the dialog fragment adds the returned view to its dialog
    // itself.
    return inflater.inflate(R.layout.view_dialog, viewGroup, false);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Emptying the cache once the view is gone stops later lookups from returning views of the
    // destroyed hierarchy.
    clearViewCache();
  }
  
  @Override
  public void onDismiss(DialogInterface paramDialogInterface) {
    super.onDismiss(paramDialogInterface);
    // Runs after the base handling on every dismissal, whether it came from the close icon, the
    // positive button or the system.
    if (getArguments().containsKey("arg_dialog_dismiss_listener"))
    {
      ((DialogListeners.DismissListener)getArguments().getParcelable("arg_dialog_dismiss_listener")).onDismissed();
    }
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    Dialog dialog = getDialog();
    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialog");
    // A transparent window background lets the inflated layout's own shape show instead of the
    // window's default background.
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
      // Example: mask 0x22, which is bits 2 and 0x20, passes null for body and positiveListener
      // and keeps every other argument as given.
      return companion.newInstance((mask & 1) != 0 ? (String) null : title, (mask & 2) != 0 ? (String) null : body,
              (mask & 4) != 0 ? (Integer) null : image, (mask & 8) != 0 ? (String) null : positiveButton,
              (mask & 0x10) != 0 ? (String) null : negativeButton, (mask & 0x20) != 0 ? (DialogListeners.PositiveListener) null : positiveListener,
              (mask & 0x40) != 0 ? (DialogListeners.NegativeListener) null : negativeListener, (mask & 0x80) != 0 ? (DialogListeners.DismissListener) null : dismissListener);
    }
    
    /**
     * Parameters map to keys as follows: title to arg_title, body to arg_body, image to arg_image,
     * positiveButton to arg_positive_button, negativeButton to arg_negative_button. A null
     * argument leaves its key out, and the matching view is then hidden or left as the layout has
     * it.
     */
    public final MessageDialog newInstance(String title, String body, Integer image, String positiveButton, String negativeButton, DialogListeners.PositiveListener positiveListener, DialogListeners.NegativeListener negativeListener, DialogListeners.DismissListener dismissListener) {
      // Everything goes into the arguments bundle because fragment arguments survive the framework
      // recreating the fragment, while constructor state would not.
      Bundle args = new Bundle();
      if (title != null) {
        args.putString("arg_title", title);
      }
      if (body != null) {
        args.putString("arg_body", body);
      }
      if (image != null) {
        args.putInt("arg_image", image.intValue());
      }
      if (positiveButton != null) {
        args.putString("arg_positive_button", positiveButton);
      }
      if (negativeButton != null) {
        args.putString("arg_negative_button", negativeButton);
      }
      if (positiveListener != null) {
        args.putParcelable("arg_positive_listener", positiveListener);
      }
      if (negativeListener != null) {
        args.putParcelable("arg_negative_listener", negativeListener);
      }
      if (dismissListener != null) {
        args.putParcelable("arg_dialog_dismiss_listener", dismissListener);
      }
      // The no-argument constructor keeps the fragment re-creatable by the framework; all
      // configuration reaches it through setArguments.
      MessageDialog dialog = new MessageDialog();
        dialog.setArguments(args);
      return dialog;
    }

  }
}
