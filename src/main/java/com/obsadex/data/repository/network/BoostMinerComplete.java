package com.obsadex.data.repository.network;

import io.b.d.a_2;
import io.b.g_2;

/**
 * Calls emitter.b() at the end, guarded by emitter.c() as elsewhere.
 */
final class BoostMinerComplete implements a_2 {

    final g_2 emitter;

    BoostMinerComplete(final g_2 emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void a() {
        if (!emitter.c()) {
            emitter.b();
        }
    }
}
