/*
 * Groups the Parcelable callback interfaces that dialogs keep in their argument bundles. A
 * listener therefore travels with the fragment's arguments and is read back when a button is
 * pressed or the dialog closes.
 */
package com.obsadex.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DialogListeners {
  
  public interface DismissListener extends Parcelable {
    
    public abstract void onDismissed();
  }
  
  public interface NegativeListener extends Parcelable {}
  
  public interface PositiveListener extends Parcelable {
    
    public abstract void onPositiveClick();
    
    /**
     * Default Parcelable behaviour for positive listeners: describeContents reports no flags, and
     * nothing is written to the parcel beyond the null check on dest.
     */
    public final class ParcelableDefaults {
      public static int describeContentsDefault(PositiveListener listener) {
        return 0;
      }
      
      public static void writeToParcelDefault(PositiveListener listener, Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
      }
    }

  }
}
