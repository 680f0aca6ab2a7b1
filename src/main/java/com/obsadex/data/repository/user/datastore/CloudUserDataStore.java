/*
 * Implements UserDataStore on top of a UserApi: each method calls one endpoint and maps the
 * emitted Response to its body through a shared, stateless mapper instance.
 */
package com.obsadex.data.repository.user.datastore;

import com.obsadex.data.repository.user.entity.CreateAccountRequestEntity;
import com.obsadex.data.repository.user.entity.TokenEntity;
import com.obsadex.data.repository.user.remote.UserApi;
import com.obsadex.presentation.features.dashboard.model.DashboardModel;
import com.obsadex.presentation.model.UserModel;

import io.reactivex.Observable;

/**
 * Converts the Response-wrapped UserApi into plain models. With RetrofitUserApi as the api,
 * only successful responses reach these maps, because other statuses arrive as errors.
 */
public final class CloudUserDataStore implements UserDataStore {
    private final UserApi api;

    public CloudUserDataStore(UserApi api) {
        this.api = api;
    }

    @Override
    public Observable<DashboardModel> fetchDashboard() {
        // If a Response without a body reaches this map, body() yields null and RxJava's map
        // signals an error instead of emitting a value.
        return this.api
                .fetchDashboard()
                .map(DashboardBodyMapper.INSTANCE);
    }

    @Override
    public Observable<UserModel> editUser(UserModel user) {
        return this.api
                .editUser(user)
                .map(UserBodyMapper.INSTANCE);
    }

    @Override
    public Observable<TokenEntity> createAccount(String country) {
        // The endpoint takes a request body, so the bare country string is wrapped in an entity
        // before the call.
        CreateAccountRequestEntity createAccountRequestEntity = new CreateAccountRequestEntity(country);

        return this.api
                .createAccount(createAccountRequestEntity)
                .map(TokenBodyMapper.INSTANCE);
    }
}
