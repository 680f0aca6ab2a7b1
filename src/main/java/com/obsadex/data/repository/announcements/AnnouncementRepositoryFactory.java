/*
 * Dagger factory that builds AnnouncementRepository instances, taking the data store factory from
 * an injected provider.
 */
package com.obsadex.data.repository.announcements;

import com.obsadex.data.repository.announcements.datastore.AnnouncementDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementRepositoryFactory implements Factory<AnnouncementRepository> {

    private final Provider<AnnouncementDataStoreFactory> providerFactory;

    public AnnouncementRepositoryFactory(Provider<AnnouncementDataStoreFactory> providerFactory) {
        this.providerFactory = providerFactory;
    }

    /**
     * Static entry point that simply wraps the constructor, so callers can obtain the factory
     * without using new.
     */
    public static AnnouncementRepositoryFactory create(Provider<AnnouncementDataStoreFactory> providerFactory) {
        return new AnnouncementRepositoryFactory(providerFactory);
    }

    @Override
    public AnnouncementRepository get() {
        // Nothing is cached: every get() makes a new repository and pulls a data store factory
        // from the provider at that moment, not when this factory was built.
        return new AnnouncementRepository(providerFactory.get());
    }
}
