package com.obsadex.data.repository.slotmachine.datastore;

import app.collections.i;

import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;

import e.k;

import io.b.d.e_2;

/**
 * It holds no state, so one shared INSTANCE serves every playSlot stream and simply returns
 * it.d().
 */
final class PlayResultBodyMapper implements e_2<k<PlayResultEntity>, PlayResultEntity> {
    public static final PlayResultBodyMapper INSTANCE = new PlayResultBodyMapper();

    @Override
    public final PlayResultEntity a(k<PlayResultEntity> it) {
        i.b(it, "it");
        return it.d();
    }
}
