package com.obsadex.user;

import com.obsadex.data.repository.user.entity.TokenEntity;
import com.obsadex.presentation.features.dashboard.model.DashboardModel;
import com.obsadex.presentation.model.UserModel;

import io.b.f_2;

public interface UserDataSource {

    /**
     * Takes a token string and yields a TokenEntity rather than a plain string.
     */
    f_2<TokenEntity> getToken(String token);

    f_2<DashboardModel> getDashboard();

    /**
     * Yields a UserModel of the same type it takes as the request body.
     */
    f_2<UserModel> updateUser(UserModel userBody);
}
