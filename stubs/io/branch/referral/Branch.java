// Stand-in for the Branch link attribution SDK (io.branch.referral.Branch): no server, so every
// session finishes at once with the link data it was given, which is none.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONObject;

public final class Branch {
  private static Branch instance;

  public static synchronized Branch getAutoInstance(Context context) {
    if(instance == null) {
      instance = new Branch();
    }

    return instance;
  }

  // Like the SDK, null until getAutoInstance has run.
  public static synchronized Branch getInstance() {
    return instance;
  }

  /**
   * Ignores data and activity, and calls back synchronously, unlike the SDK's asynchronous session
   * start.
   */
  public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
    callback.onInitFinished(new JSONObject(), null);
    return true;
  }

  public interface BranchReferralInitListener {
    void onInitFinished(JSONObject referringParams, BranchError error);
  }
}
