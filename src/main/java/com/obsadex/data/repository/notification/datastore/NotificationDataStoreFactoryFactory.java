package com.obsadex.data.repository.notification.datastore;

import android.content.Context;

public final class NotificationDataStoreFactoryFactory implements a.a.b_2<NotificationDataStoreFactory> {

    private final javax.a.a_2<Context> contextProvider;

    public NotificationDataStoreFactoryFactory(javax.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationDataStoreFactoryFactory create(javax.a.a_2<Context> contextProvider) {
        return new NotificationDataStoreFactoryFactory(contextProvider);
    }

    /**
     * The context is read from the provider on each call, so every call returns a separate
     * NotificationDataStoreFactory.
     */
    public NotificationDataStoreFactory createFactory() {
        return new NotificationDataStoreFactory(contextProvider.c());
    }

    @Override
    public Object c() {
        return createFactory();
    }

}
