package com.obsadex.data.repository.slotmachine.datastore;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import io.reactivex.functions.Function;

/**
 * It holds no state, so the single INSTANCE is shared by every buyBtc stream.
 */
final class VoidBodyMapper implements Function<Response<Void>, Void> {
    public static final VoidBodyMapper INSTANCE = new VoidBodyMapper();

    @Override
    public final Void apply(Response<Void> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.body();
    }
}
