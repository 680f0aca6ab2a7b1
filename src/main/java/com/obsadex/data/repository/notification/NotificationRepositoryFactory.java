package com.obsadex.data.repository.notification;

import com.obsadex.data.repository.notification.datastore.NotificationDataStoreFactory;

public final class NotificationRepositoryFactory implements a.a.b_2<NotificationRepository> {

    private final javax.a.a_2<NotificationDataStoreFactory> dataStoreFactoryProvider;

    public NotificationRepositoryFactory(javax.a.a_2<NotificationDataStoreFactory> dataStoreFactoryProvider) {
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    public static NotificationRepositoryFactory create(javax.a.a_2<NotificationDataStoreFactory> dataStoreFactoryProvider) {
        return new NotificationRepositoryFactory(dataStoreFactoryProvider);
    }

    /**
     * The provider is read on every call and nothing is cached, so each call returns a new
     * repository.
     */
    public NotificationRepository createRepository() {
        return new NotificationRepository(dataStoreFactoryProvider.c());
    }

    @Override
    public Object c() {
        return createRepository();
    }

}
