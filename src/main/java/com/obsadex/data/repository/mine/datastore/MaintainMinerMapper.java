package com.obsadex.data.repository.mine.datastore;

import com.obsadex.presentation.features.dashboard.model.MinerModel;

import retrofit2.Response;

import io.reactivex.functions.Function;

/**
 * Stateless and shared through INSTANCE. Any input that is not a Response fails the cast in apply.
 */
final class MaintainMinerMapper<T, R>
implements Function {
    public static final MaintainMinerMapper INSTANCE = new MaintainMinerMapper();

    public final MinerModel extractBody(Response<MinerModel> response) {
        return response.body();
    }

    @Override
    public Object apply(Object o) {
        return extractBody((Response) o);
    }
}
