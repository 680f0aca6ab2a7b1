/*
 * Builds a UserDataSource for Dagger. A UserRepositoryImpl from the injected provider goes through
 * AppModule.provideUserDataRepository, which returns it unchanged as the interface type, and the
 * result is null-checked.
 */
package com.obsadex.presentation.injection.module;

import com.obsadex.data.repository.user.UserRepositoryImpl;
import com.obsadex.user.UserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserRepositoryFactory implements Factory<UserDataSource> {

    private final AppModule module;
    /**
     * Asked again on every get call, so repository reuse is controlled by this provider.
     */
    private final Provider<UserRepositoryImpl> repositoryProvider;

    public UserRepositoryFactory(AppModule module, Provider<UserRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static UserRepositoryFactory create(AppModule module, Provider<UserRepositoryImpl> repositoryProvider) {
        return new UserRepositoryFactory(module, repositoryProvider);
    }

    @Override
    public UserDataSource get() {
        return provideUserRepository();
    }

    public UserDataSource provideUserRepository() {
        // checkNotNull raises a NullPointerException with the message below when the module
        // returns null.
        return Preconditions.checkNotNull(module.provideUserDataRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
