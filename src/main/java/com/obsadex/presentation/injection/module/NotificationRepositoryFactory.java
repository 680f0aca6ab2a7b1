/*
 * Builds a RequestDataSource for Dagger from a NotificationRepository. The concrete repository
 * comes from the injected provider and is passed through
 * AppModule.provideNotificationDataRepository, so dependents asking for RequestDataSource receive
 * the notification repository. A null result is rejected.
 */
package com.obsadex.presentation.injection.module;

import com.obsadex.data.repository.notification.NotificationRepository;
import com.obsadex.request.RequestDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationRepositoryFactory implements Factory<RequestDataSource> {

    private final AppModule module;
    /**
     * Queried once per get call; the factory stores no repository of its own.
     */
    private final Provider<NotificationRepository> repositoryProvider;

    public NotificationRepositoryFactory(AppModule module, Provider<NotificationRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    public static NotificationRepositoryFactory create(AppModule module, Provider<NotificationRepository> repositoryProvider) {
        return new NotificationRepositoryFactory(module, repositoryProvider);
    }

    @Override
    public RequestDataSource get() {
        return provideNotificationRepository();
    }

    public RequestDataSource provideNotificationRepository() {
        // Throws a NullPointerException with this message if the module yields null.
        return Preconditions.checkNotNull(module.provideNotificationDataRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
