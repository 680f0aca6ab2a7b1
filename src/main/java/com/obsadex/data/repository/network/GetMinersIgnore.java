package com.obsadex.data.repository.network;

import com.obsadex.presentation.features.dashboard.model.MineModel;

import retrofit2.Response;

import io.reactivex.functions.Consumer;

/**
 * It is stateless, so one shared INSTANCE serves every request, and the private constructor keeps
 * it the only one.
 */
final class GetMinersIgnore<T> implements Consumer<Response<MineModel>> {

    public static final GetMinersIgnore INSTANCE;

    static {
        INSTANCE = new GetMinersIgnore();
    }

    // Nothing to do; the result was already passed on to the emitter
    @Override
    public final void accept(Response<MineModel> it) {
    }

    private GetMinersIgnore() {
        super();
    }
}
