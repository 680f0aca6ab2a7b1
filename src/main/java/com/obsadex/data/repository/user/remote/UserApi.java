package com.obsadex.data.repository.user.remote;

import com.obsadex.data.repository.user.entity.CreateAccountRequestEntity;
import com.obsadex.data.repository.user.entity.TokenEntity;
import com.obsadex.presentation.features.dashboard.model.DashboardModel;
import com.obsadex.presentation.model.UserModel;

import io.reactivex.Observable;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Paths are relative to the base URL set in RetrofitUserApi. Every call returns the full
 * Response so that status and error body can be inspected.
 */
public interface UserApi {
    @GET("users/dashboard/")
    Observable<Response<DashboardModel>> fetchDashboard();

    @retrofit2.http.PATCH("users/profile/")
    Observable<Response<UserModel>> editUser(@Body UserModel userModel);

    @POST("users/create/")
    Observable<Response<TokenEntity>> createAccount(@Body CreateAccountRequestEntity createAccountRequestEntity);
}
