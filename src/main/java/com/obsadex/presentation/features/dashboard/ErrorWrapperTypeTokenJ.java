/*
 * Gson type token describing BMTErrorWrapper, constructible only from classes in this package.
 */
package com.obsadex.presentation.features.dashboard;

import com.obsadex.data.exception.BMTErrorWrapper;
import com.google.gson.reflect.TypeToken;

public final class ErrorWrapperTypeTokenJ extends TypeToken<BMTErrorWrapper> {
    ErrorWrapperTypeTokenJ() {
    }
}
