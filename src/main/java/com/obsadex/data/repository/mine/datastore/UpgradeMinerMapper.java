package com.obsadex.data.repository.mine.datastore;

import com.obsadex.presentation.features.dashboard.model.MinerModel;

import retrofit2.Response;

import io.reactivex.functions.Function;

/**
 * Stateless and shared through INSTANCE. Any input that is not a Response fails the cast in apply.
 */
final class UpgradeMinerMapper<T, R>
implements Function {
    public static final UpgradeMinerMapper INSTANCE = new UpgradeMinerMapper();

    public final MinerModel extractBody(Response<MinerModel> response) {
        return response.body();
    }

    @Override
    public Object apply(Object o) {
        return extractBody((Response) o);
    }
}
