/*
 * Dagger factory for UserDataStoreFactory that reads a Context from the injected provider whenever
 * an instance is requested.
 */
package com.obsadex.data.repository.user.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataStoreFactoryProvider implements Factory<UserDataStoreFactory> {
    private final Provider<Context> contextProvider;

    public UserDataStoreFactoryProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static UserDataStoreFactoryProvider create(Provider<Context> contextProvider) {
        return new UserDataStoreFactoryProvider(contextProvider);
    }

    @Override
    public UserDataStoreFactory get() {
        // No caching: each get() asks for the Context again and returns a new factory, which then
        // narrows it to the application context.
        return new UserDataStoreFactory(this.contextProvider.get());
    }
}
