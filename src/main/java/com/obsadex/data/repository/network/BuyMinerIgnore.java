package com.obsadex.data.repository.network;

import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import retrofit2.Response;

import io.reactivex.functions.Consumer;

/**
 * It is stateless, so one shared INSTANCE serves every request, and the private constructor keeps
 * it the only one.
 */
final class BuyMinerIgnore<T> implements Consumer<Response<NewMineModel>> {

    public static final BuyMinerIgnore INSTANCE;

    static {
        INSTANCE = new BuyMinerIgnore();
    }

    // Nothing to do; the result was already passed on to the emitter
    @Override
    public final void accept(Response<NewMineModel> it) {
    }

    private BuyMinerIgnore() {
        super();
    }
}
