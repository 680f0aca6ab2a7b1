package com.obsadex.data.repository.slotmachine.datastore;

import app.collections.i;

import e.k;

import io.b.d.e_2;

/**
 * It holds no state, so the single INSTANCE is shared by every resetMachine stream.
 */
final class VoidBodyMapper implements e_2<k<Void>, Void> {
    public static final VoidBodyMapper INSTANCE = new VoidBodyMapper();

    @Override
    public final Void a(k<Void> it) {
        i.b(it, "it");
        return it.d();
    }
}
