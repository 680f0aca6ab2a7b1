/*
 * Gson type token for FortuneModel; its package-private constructor allows creation only inside
 * this package.
 */
package com.obsadex.presentation.features.dashboard;

import com.obsadex.presentation.features.dashboard.model.FortuneModel;
import com.google.gson.reflect.TypeToken;

public final class FortuneModelTypeToken extends TypeToken<FortuneModel> {
    FortuneModelTypeToken() {
    }
}
