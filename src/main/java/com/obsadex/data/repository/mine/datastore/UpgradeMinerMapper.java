package com.obsadex.data.repository.mine.datastore;

import com.obsadex.presentation.features.dashboard.model.MinerModel;

import e.k;

import io.b.d.e_2;

/**
 * Stateless and shared through INSTANCE. Any input that is not a k fails the cast in a.
 */
final class UpgradeMinerMapper<T, R>
implements e_2 {
    public static final UpgradeMinerMapper INSTANCE = new UpgradeMinerMapper();

    public final MinerModel extractBody(k<MinerModel> response) {
        return response.d();
    }

    @Override
    public Object a(Object o) {
        return extractBody((k) o);
    }
}
