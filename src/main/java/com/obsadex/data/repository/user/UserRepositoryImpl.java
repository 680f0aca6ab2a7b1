package com.obsadex.data.repository.user;

import com.obsadex.data.repository.user.datastore.UserDataStoreFactory;
import com.obsadex.data.repository.user.entity.TokenEntity;
import com.obsadex.user.UserDataSource;
import com.obsadex.presentation.features.dashboard.model.DashboardModel;
import com.obsadex.presentation.model.UserModel;

import io.reactivex.Observable;

/**
 * Each method asks the factory for a new data store, so the saved token is read again on every
 * call rather than once per repository.
 */
public final class UserRepositoryImpl implements UserDataSource {
    private final UserDataStoreFactory dataStoreFactory;

    public UserRepositoryImpl(UserDataStoreFactory userDataStoreFactory) {
        this.dataStoreFactory = userDataStoreFactory;
    }

    @Override
    public Observable<DashboardModel> getDashboard() {
        // Nothing is sent here. The request runs only when the returned Observable is subscribed.
        return this.dataStoreFactory
                .getDataStore()
                .fetchDashboard();
    }

    /**
     * Gets an {@link Observable} which will edit a {@link UserModel}.
     *
     * @param userModel The user to update.
     */
    @Override
    public Observable<UserModel> updateUser(UserModel userModel) {
        return this.dataStoreFactory
                .getDataStore()
                .editUser(userModel);
    }

    /**
     * Gets an {@link Observable} which will create a {@link TokenEntity}.
     *
     * @param country The country to create an account for.
     */
    @Override
    public Observable<TokenEntity> createAccount(String country) {
        return this.dataStoreFactory
                .getDataStore()
                .createAccount(country);
    }
}
