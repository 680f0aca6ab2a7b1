package com.obsadex.data.repository.mine.datastore;

import com.obsadex.presentation.features.dashboard.model.MineModel;

import e.k;

import io.b.d.e_2;

/**
 * Stateless and shared through INSTANCE. Input that is not a k fails the cast in a.
 */
final class GetMineMapper<T, R>
implements e_2 {
    public static final GetMineMapper INSTANCE = new GetMineMapper();

    public final MineModel extractBody(k<MineModel> response) {
        return response.d();
    }

    @Override
    public Object a(Object o) {
        return extractBody((k) o);
    }
}
