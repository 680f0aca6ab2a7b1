package com.obsadex.data.repository.mine.datastore;

import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import e.k;

import io.b.d.e_2;

/**
 * Stateless and shared through INSTANCE. Input that is not a k fails the cast in a.
 */
final class BuyMinerMapper<T, R>
implements e_2 {
    public static final BuyMinerMapper INSTANCE = new BuyMinerMapper();

    public final NewMineModel extractBody(k<NewMineModel> response) {
        return response.d();
    }

    @Override
    public Object a(Object o) {
        return extractBody((k) o);
    }
}
