package com.obsadex.data.repository.slotmachine.datastore;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;

import retrofit2.Response;

import io.reactivex.functions.Function;

/**
 * It holds no state, so one shared INSTANCE serves every playSlot stream and simply returns
 * it.body().
 */
final class PlayResultBodyMapper implements Function<Response<PlayResultEntity>, PlayResultEntity> {
    public static final PlayResultBodyMapper INSTANCE = new PlayResultBodyMapper();

    @Override
    public final PlayResultEntity apply(Response<PlayResultEntity> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.body();
    }
}
