package com.obsadex.data.repository.network;

import com.obsadex.presentation.features.dashboard.model.MineModel;

import e.k;

import io.b.d.d_2;

/**
 * It is stateless, so one shared INSTANCE serves every request, and the private constructor keeps
 * it the only one.
 */
final class GetMinersIgnore<T> implements d_2<k<MineModel>> {

    public static final GetMinersIgnore INSTANCE;

    static {
        GetMinersIgnore instance = new GetMinersIgnore();
        INSTANCE = instance;
    }

    // Nothing to do; the result was already passed on to the emitter
    @Override
    public final void a(k<MineModel> it) {
    }

    private GetMinersIgnore() {
        super();
    }
}
