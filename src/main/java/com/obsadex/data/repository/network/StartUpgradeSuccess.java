package com.obsadex.data.repository.network;

import c.ad;

import com.obsadex.data.exception.BMTError;
import com.obsadex.data.exception.ServerConnectionError;
import com.obsadex.presentation.features.dashboard.model.MinerModel;

import e.k;

import io.b.d.d_2;
import io.b.g_2;

import java.io.IOException;

/**
 * Splits responses three ways: when it.c() is true, the response is forwarded and then b() is
 * called; otherwise an it.a() of 400 gives BMTError and any other value gives
 * ServerConnectionError.
 */
final class StartUpgradeSuccess<T> implements d_2<k<MinerModel>> {

    final g_2 emitter;

    StartUpgradeSuccess(final g_2 emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void a(k<MinerModel> it) throws IOException {
        if (it.c()) {
            if (!emitter.c()) {
                emitter.a(it);
            }
            if (!emitter.c()) {
                emitter.b();
            }
        } else if (it.a() != 400) {
            if (!emitter.c()) {
                emitter.a(new ServerConnectionError());
            }
        } else {
            // A 400 response hands the text of its error body to BMTError
            if (!emitter.c()) {
                ad errorBody = it.e();
                // A null error body yields BMTError(null) instead of an exception.
                emitter.a(new BMTError(errorBody != null ? errorBody.e() : null));
            }
        }
    }
}
