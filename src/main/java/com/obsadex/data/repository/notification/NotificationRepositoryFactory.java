/*
 * Injection provider for NotificationRepository. get() delegates to createRepository(), which
 * pulls a value from the data-store-factory provider and wraps it in a new repository on every
 * call, so nothing is cached here.
 */
package com.obsadex.data.repository.notification;

import com.obsadex.data.repository.notification.datastore.NotificationDataStoreFactory;

public final class NotificationRepositoryFactory implements dagger.internal.Factory<NotificationRepository> {

    private final javax.inject.Provider<NotificationDataStoreFactory> dataStoreFactoryProvider;

    public NotificationRepositoryFactory(javax.inject.Provider<NotificationDataStoreFactory> dataStoreFactoryProvider) {
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    public static NotificationRepositoryFactory create(javax.inject.Provider<NotificationDataStoreFactory> dataStoreFactoryProvider) {
        return new NotificationRepositoryFactory(dataStoreFactoryProvider);
    }

    public NotificationRepository createRepository() {
        return new NotificationRepository(dataStoreFactoryProvider.get());
    }

    @Override
    public NotificationRepository get() {
        return createRepository();
    }

}
