/*
 * Immutable holder for an error payload made of a detail text, a code and a status code. Gson
 * fills statusCode from the JSON key status_code.
 */
package com.obsadex.data.exception;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BMTErrorWrapper {
    private final String detail;
    private final int code;

    @SerializedName("status_code")
    private final int statusCode;

    public final String getDetail() {
        return this.detail;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public BMTErrorWrapper(String detail, int code, int statusCode) {
        super();
        // A null detail throws here, before any field is assigned.
        Intrinsics.checkParameterIsNotNull(detail, "detail");
        this.detail = detail;
        this.code = code;
        this.statusCode = statusCode;
    }

}
