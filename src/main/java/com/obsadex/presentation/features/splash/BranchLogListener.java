/*
 * Shared listener that logs the result of a Branch session start under the tag BRANCH SDK. It logs
 * the received JSON when there is no error and the error message otherwise.
 */
package com.obsadex.presentation.features.splash;

import android.util.Log;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONObject;

final class BranchLogListener implements Branch.BranchReferralInitListener {
    public static final BranchLogListener INSTANCE = new BranchLogListener();

    @Override
    public final void onInitFinished(JSONObject data, BranchError error) {
        if (error == null) {
            Log.i("BRANCH SDK", data.toString());
        } else {
            Log.i("BRANCH SDK", error.getMessage());
        }

    }
}
