package com.obsadex.data.repository.mine.datastore;

import com.obsadex.presentation.features.dashboard.model.MineModel;

import retrofit2.Response;

import io.reactivex.functions.Function;

/**
 * Stateless and shared through INSTANCE. Input that is not a Response fails the cast in apply.
 */
final class GetMineMapper<T, R>
implements Function {
    public static final GetMineMapper INSTANCE = new GetMineMapper();

    public final MineModel extractBody(Response<MineModel> response) {
        return response.body();
    }

    @Override
    public Object apply(Object o) {
        return extractBody((Response) o);
    }
}
