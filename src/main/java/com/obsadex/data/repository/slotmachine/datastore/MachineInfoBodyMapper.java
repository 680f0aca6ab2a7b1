package com.obsadex.data.repository.slotmachine.datastore;

import app.collections.i;

import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;

import e.k;

import io.b.d.e_2;

/**
 * It holds no state, so one shared INSTANCE serves every getMachineInfo stream and simply returns
 * it.d().
 */
final class MachineInfoBodyMapper implements e_2<k<MachineInfoEntity>, MachineInfoEntity> {
    public static final MachineInfoBodyMapper INSTANCE = new MachineInfoBodyMapper();

    @Override
    public final MachineInfoEntity a(k<MachineInfoEntity> it) {
        i.b(it, "it");
        return it.d();
    }
}
