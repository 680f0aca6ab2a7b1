/*
 * Contract for fetching the dashboard, editing the user and creating an account, each result
 * delivered as an Observable; CloudUserDataStore implements it.
 */
package com.obsadex.data.repository.user.datastore;

import com.obsadex.data.repository.user.entity.TokenEntity;
import com.obsadex.presentation.features.dashboard.model.DashboardModel;
import com.obsadex.presentation.model.UserModel;

import io.reactivex.Observable;

public interface UserDataStore {
    Observable<DashboardModel> fetchDashboard();

    Observable<UserModel> editUser(UserModel user);

    Observable<TokenEntity> createAccount(String country);
}
