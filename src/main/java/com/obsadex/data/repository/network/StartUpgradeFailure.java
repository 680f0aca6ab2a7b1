package com.obsadex.data.repository.network;

import io.b.d.d_2;
import io.b.g_2;

/**
 * Forwards any thrown error unchanged unless emitter.c() is already true.
 */
final class StartUpgradeFailure<T> implements d_2<Throwable> {

    final g_2 emitter;

    StartUpgradeFailure(final g_2 emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void a(Throwable it) {
        if (!emitter.c()) {
            emitter.a(it);
        }
    }
}
