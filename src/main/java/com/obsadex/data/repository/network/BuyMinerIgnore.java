package com.obsadex.data.repository.network;

import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import e.k;

import io.b.d.d_2;

/**
 * It is stateless, so one shared INSTANCE serves every request, and the private constructor keeps
 * it the only one.
 */
final class BuyMinerIgnore<T> implements d_2<k<NewMineModel>> {

    public static final BuyMinerIgnore INSTANCE;

    static {
        BuyMinerIgnore instance = new BuyMinerIgnore();
        INSTANCE = instance;
    }

    // Nothing to do; the result was already passed on to the emitter
    @Override
    public final void a(k<NewMineModel> it) {
    }

    private BuyMinerIgnore() {
        super();
    }
}
