/*
 * Consumer that ignores each dashboard Response given to it; holding no state, it is shared
 * through INSTANCE.
 */
package com.obsadex.data.repository.user.remote;

import com.obsadex.presentation.features.dashboard.model.DashboardModel;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

final class DashboardNoopConsumer<T> implements Consumer<Response<DashboardModel>> {
    public static final DashboardNoopConsumer INSTANCE = new DashboardNoopConsumer();

    @Override
    public final void accept(Response<DashboardModel> dashboardModelResponse) {
    }
}
