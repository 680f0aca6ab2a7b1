/*
 * Injection factory that makes a NotificationDataStoreFactory from a Context provider. Each get()
 * or createFactory() call asks the provider for a context and constructs a new factory, which then
 * narrows that context to the application context.
 */
package com.obsadex.data.repository.notification.datastore;

import android.content.Context;

public final class NotificationDataStoreFactoryFactory implements dagger.internal.Factory<NotificationDataStoreFactory> {

    private final javax.inject.Provider<Context> contextProvider;

    public NotificationDataStoreFactoryFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationDataStoreFactoryFactory create(javax.inject.Provider<Context> contextProvider) {
        return new NotificationDataStoreFactoryFactory(contextProvider);
    }

    public NotificationDataStoreFactory createFactory() {
        return new NotificationDataStoreFactory(contextProvider.get());
    }

    @Override
    public NotificationDataStoreFactory get() {
        return createFactory();
    }

}
