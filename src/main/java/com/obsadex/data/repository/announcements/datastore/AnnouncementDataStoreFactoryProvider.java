/*
 * Dagger factory that supplies AnnouncementDataStoreFactory instances, building each one from the
 * context given by the injected provider.
 */
package com.obsadex.data.repository.announcements.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementDataStoreFactoryProvider implements Factory<AnnouncementDataStoreFactory> {

    private final Provider<Context> providerContext;

    public AnnouncementDataStoreFactoryProvider(Provider<Context> providerContext) {
        this.providerContext = providerContext;
    }

    /**
     * Static entry point that just wraps the constructor.
     */
    public static AnnouncementDataStoreFactoryProvider create(Provider<Context> providerContext) {
        return new AnnouncementDataStoreFactoryProvider(providerContext);
    }

    @Override
    public AnnouncementDataStoreFactory get() {
        // The context is fetched on every get(), and the factory's constructor then swaps it for
        // the application context.
        return new AnnouncementDataStoreFactory(providerContext.get());
    }
}
