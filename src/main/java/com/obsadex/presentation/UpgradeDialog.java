/*
 * Extends the message dialog with a countdown to an end time taken from the arguments. onCreate
 * copies the end time into a field. onViewCreated lets the base class fill and wire the shared
 * views, shows the remaining time at once, and then starts a tick posted every second on the UI
 * thread's looper. Each tick rewrites the time text and posts the next tick while the end has not
 * passed, dismisses the dialog once it has, and ends silently if the dialog is no longer visible.
 * The view lookup is overridden with its own cache, so the base class's view filling also goes
 * through it.
 */
package com.obsadex.presentation;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsadex.Resources;
import com.weedfarmtycoon.R;

import java.util.HashMap;

public final class UpgradeDialog extends MessageDialog {
  public static final Companion Companion = new Companion(null);
  /**
   * Milliseconds since the epoch at which the countdown ends. It stays 0 when the arguments lack
   * arg_end_time, and the first visible tick then dismisses the dialog.
   */
  private long endTime;
  private HashMap viewCache;


  
  // Refreshes the remaining time every second while visible, dismissing once the end time has passed
  private final void postCountdownTick()
  {
    // The Handler binds to the looper of the thread that creates it, so ticks run on the UI thread
    // where onViewCreated first posts one.
    new Handler().postDelayed(new Runnable()
    {
      @Override
      public final void run()
      {
        long l2 = System.currentTimeMillis();
        long l1 = UpgradeDialog.getEndTime(UpgradeDialog.this);
        Object localObject1 = UpgradeDialog.this;
        long l3 = l1 - l2;
        // Once the dialog is hidden or dismissed, the chain of ticks ends here because no further
        // tick is posted.
        if (!((UpgradeDialog)localObject1).isVisible()) {
          return;
        }
        if (l2 < UpgradeDialog.getEndTime(UpgradeDialog.this))
        {
          // Hours, minutes and seconds all come from the same remaining milliseconds. Example:
          // 3725000 ms left gives hours 1, minutes 2 padded to "02", and seconds 5 padded to "05".
          l1 = l3 / 3600000L % 24L;
          l2 = l3 / 60000L % 60L;
          Object localObject2;
          if (l2 < 10L)
          {
            localObject2 = new StringBuilder();
            ((StringBuilder)localObject2).append("0");
            ((StringBuilder)localObject2).append(l2);
            localObject1 = ((StringBuilder)localObject2).toString();
          }
          else
          {
            localObject1 = String.valueOf(l2);
          }
          l2 = l3 / 1000L % 60L;
          if (l2 < 10L)
          {
            localObject2 = new StringBuilder();
            ((StringBuilder)localObject2).append("0");
            ((StringBuilder)localObject2).append(l2);
            localObject2 = ((StringBuilder)localObject2).toString();
          }
          else
          {
            localObject2 = String.valueOf(l2);
          }
          TextView timeLeftView = (TextView)UpgradeDialog.this.findCachedView(Resources.Id.tv_time_left);
          Intrinsics.checkExpressionValueIsNotNull(timeLeftView, "this.tv_time_left");
          // The upgrade_time_left format string receives hours, minutes and seconds, in that
          // order, all as strings.
          timeLeftView.setText(UpgradeDialog.this.getString(R.string.upgrade_time_left, new Object[] { String.valueOf(l1), localObject1, localObject2 }));
          // The next tick is posted only after a successful update, so each chain keeps exactly
          // one pending tick.
          UpgradeDialog.scheduleNextTick(UpgradeDialog.this);
          return;
        }
        UpgradeDialog.this.dismiss();
      }
    }, 1000L);
  }
  
  public UpgradeDialog() {}
  
  /**
   * Static accessors let the anonymous Runnable read the end time and post the next tick.
   */
  public static final long getEndTime(UpgradeDialog dialog) { return dialog.endTime; }
  
  public static final void scheduleNextTick(UpgradeDialog dialog) { dialog.postCountdownTick(); }
  
  @Override
  public View findCachedView(int viewId) {
    if (viewCache == null)
    {
      viewCache = new HashMap();
    }
    Object lookup = (View)viewCache.get(viewId);
    Object view = lookup;
    if (lookup == null)
    {
      lookup = getView();
      if (lookup == null) {
        return null;
      }
      view = ((View)lookup).findViewById(viewId);
      viewCache.put(viewId, view);
    }
    return (View)view;
  }
  
  @Override
  public void clearViewCache() {
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // A missing key leaves endTime at its default of 0.
    if (getArguments().containsKey("arg_end_time")) {
      endTime = getArguments().getLong("arg_end_time");
    }
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    Intrinsics.checkParameterIsNotNull(inflater, "inflater");
    // Inflates the upgrade layout instead of the base one. The base populateViews then looks up
    // its title, body and button ids in this layout and throws if any of those views is missing.
    return inflater.inflate(R.layout.view_upgrade_dialog, viewGroup, false);
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The base call runs first so the message views are filled and the buttons wired before the
    // countdown starts.
    super.onViewCreated(view, savedInstanceState);

    // The first value is shown at once, so the text is not blank during the second before the
    // first tick.
    long l1 = endTime - System.currentTimeMillis();
    // Example: 90061000 ms left is 25 h 1 m 1 s, which shows as hours 1, minutes "01" and seconds
    // "01" because hours are reduced modulo 24.
    long hours = l1 / 3600000L % 24L;
    long minuteCount = l1 / 60000L % 60L;
    Object seconds;
    String minutes;
    StringBuilder builder;
    if (minuteCount < 10L) {
      builder = new StringBuilder();
      builder.append("0");
      builder.append(minuteCount);
      minutes = builder.toString();
    } else {
      minutes = String.valueOf(minuteCount);
    }
    l1 = l1 / 1000L % 60L;
    if (l1 < 10L) {
      seconds = new StringBuilder();
      ((StringBuilder)seconds).append("0");
      ((StringBuilder)seconds).append(l1);
      seconds = ((StringBuilder)seconds).toString();
    } else {
      seconds = String.valueOf(l1);
    }
    TextView timeLeftView = (TextView)findCachedView(Resources.Id.tv_time_left);
      Intrinsics.checkExpressionValueIsNotNull(timeLeftView, "this.tv_time_left");
    timeLeftView.setText(getString(R.string.upgrade_time_left, new Object[] { String.valueOf(hours), minutes, seconds }));
    postCountdownTick();
  }
  
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    // Each set bit of mask replaces the matching argument with null
    public static UpgradeDialog newInstanceWithDefaults(Companion companion, String title, String body, Integer image, String positiveButton, String negativeButton, DialogListeners.PositiveListener positiveListener, DialogListeners.NegativeListener negativeListener, DialogListeners.DismissListener dismissListener, long startTime, long endTime, int mask, Object unused) {
      // Example: mask 0x81 nulls title and dismissListener. startTime and endTime have no mask
      // bits and always pass through.
      return companion.newInstance((mask & 1) != 0 ? (String) null : title, (mask & 2) != 0 ? (String) null : body,
              (mask & 4) != 0 ? (Integer) null : image, (mask & 8) != 0 ? (String) null : positiveButton,
              (mask & 0x10) != 0 ? (String) null : negativeButton, (mask & 0x20) != 0 ? (DialogListeners.PositiveListener) null : positiveListener,
              (mask & 0x40) != 0 ? (DialogListeners.NegativeListener) null : negativeListener, (mask & 0x80) != 0 ? (DialogListeners.DismissListener) null : dismissListener,
              startTime, endTime);
    }
    
    /**
     * Builds the same optional keys as the base companion, then always adds the start and end
     * times. endTime is compared with System.currentTimeMillis(), so it must be in epoch
     * milliseconds.
     */
    public final UpgradeDialog newInstance(String title, String body, Integer image, String positiveButton, String negativeButton, DialogListeners.PositiveListener positiveListener, DialogListeners.NegativeListener negativeListener, DialogListeners.DismissListener dismissListener, long startTime, long endTime) {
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
      args.putLong("arg_started_time", startTime);
      args.putLong("arg_end_time", endTime);

        // All configuration goes through the arguments, so when the framework recreates the
        // dialog, onCreate restores the same end time.
        UpgradeDialog dialog = new UpgradeDialog();
        dialog.setArguments(args);
      return dialog;
    }

  }
}
