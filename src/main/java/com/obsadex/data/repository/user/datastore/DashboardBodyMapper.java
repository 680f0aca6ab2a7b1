/*
 * Stateless function that unwraps a Retrofit Response to its DashboardModel body;
 * CloudUserDataStore reuses the single INSTANCE for every dashboard fetch.
 */
package com.obsadex.data.repository.user.datastore;

import com.obsadex.presentation.features.dashboard.model.DashboardModel;

import io.reactivex.functions.Function;

import retrofit2.Response;

// Extract the body from the response.
final class DashboardBodyMapper<T, R> implements Function<Response<DashboardModel>, DashboardModel> {
    static final DashboardBodyMapper INSTANCE = new DashboardBodyMapper();

    DashboardBodyMapper() {
        super();
    }

    @Override
    public final DashboardModel apply(Response<DashboardModel> it) {
        // Null when the response was not successful.
        return it.body();
    }
}
