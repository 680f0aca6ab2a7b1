package com.obsadex.data.repository.network;

import com.obsadex.presentation.features.dashboard.model.MinerModel;

import retrofit2.Response;

import io.reactivex.functions.Consumer;

/**
 * It is stateless, so one shared INSTANCE serves every request, and the private constructor keeps
 * it the only one.
 */
final class MaintainMinerIgnore<T> implements Consumer<Response<MinerModel>> {

    public static final MaintainMinerIgnore INSTANCE;

    static {
        INSTANCE = new MaintainMinerIgnore();
    }

    // Nothing to do; the result was already passed on to the emitter
    @Override
    public final void accept(Response<MinerModel> it) {
    }

    private MaintainMinerIgnore() {
        super();
    }
}
