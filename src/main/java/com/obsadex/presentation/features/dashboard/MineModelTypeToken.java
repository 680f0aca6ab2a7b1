/*
 * Gson type token for MineModel, constructible only from classes in this package.
 */
package com.obsadex.presentation.features.dashboard;

import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.google.gson.reflect.TypeToken;

public final class MineModelTypeToken extends TypeToken<MineModel> {
    MineModelTypeToken() {
    }
}
