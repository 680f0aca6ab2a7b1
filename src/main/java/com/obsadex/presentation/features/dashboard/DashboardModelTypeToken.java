/*
 * Gson type token for DashboardModel; its package-private constructor allows creation only inside
 * this package.
 */
package com.obsadex.presentation.features.dashboard;

import com.obsadex.presentation.features.dashboard.model.DashboardModel;
import com.google.gson.reflect.TypeToken;

public final class DashboardModelTypeToken extends TypeToken<DashboardModel> {
    DashboardModelTypeToken() {
    }
}
