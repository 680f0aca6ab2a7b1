/*
 * Supplies UserRepositoryImpl instances to Dagger, building each one around a UserDataStoreFactory
 * taken from the injected provider.
 */
package com.obsadex.data.repository.user;

import com.obsadex.data.repository.user.datastore.UserDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryProvider implements Factory<UserRepositoryImpl> {
    private final Provider<UserDataStoreFactory> provider;

    public UserRepositoryProvider(Provider<UserDataStoreFactory> provider) {
        this.provider = provider;
    }

    public static UserRepositoryProvider create(Provider<UserDataStoreFactory> provider) {
        return new UserRepositoryProvider(provider);
    }

    @Override
    public UserRepositoryImpl get() {
        // Each call makes a new repository and asks the provider for its factory again, so nothing
        // is cached here.
        return new UserRepositoryImpl(this.provider.get());
    }
}
