package com.obsadex.data.repository.mine.datastore;

import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import retrofit2.Response;

import io.reactivex.functions.Function;

/**
 * Stateless and shared through INSTANCE. Input that is not a Response fails the cast in apply.
 */
final class BuyMinerMapper<T, R>
implements Function {
    public static final BuyMinerMapper INSTANCE = new BuyMinerMapper();

    public final NewMineModel extractBody(Response<NewMineModel> response) {
        return response.body();
    }

    @Override
    public Object apply(Object o) {
        return extractBody((Response) o);
    }
}
