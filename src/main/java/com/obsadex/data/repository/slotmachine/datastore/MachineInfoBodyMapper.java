package com.obsadex.data.repository.slotmachine.datastore;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;

import retrofit2.Response;

import io.reactivex.functions.Function;

/**
 * It holds no state, so one shared INSTANCE serves every getMachineInfo stream and simply returns
 * it.body().
 */
final class MachineInfoBodyMapper implements Function<Response<MachineInfoEntity>, MachineInfoEntity> {
    public static final MachineInfoBodyMapper INSTANCE = new MachineInfoBodyMapper();

    @Override
    public final MachineInfoEntity apply(Response<MachineInfoEntity> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.body();
    }
}
