package com.obsadex.user;

import com.obsadex.data.repository.user.entity.TokenEntity;
import com.obsadex.presentation.features.dashboard.model.DashboardModel;
import com.obsadex.presentation.model.UserModel;

import io.reactivex.Observable;

public interface UserDataSource {

    /**
     * Takes a country string and yields a TokenEntity rather than a plain string.
     */
    Observable<TokenEntity> createAccount(String country);

    Observable<DashboardModel> getDashboard();

    /**
     * Yields a UserModel of the same type it takes as the request body.
     */
    Observable<UserModel> updateUser(UserModel userBody);
}
