/*
 * Dagger factory that builds FortuneRepository objects from a provider of
 * FortuneRepositoryProvider.
 */
package com.obsadex.data.repository.fortune;

import com.obsadex.data.repository.fortune.datastore.FortuneRepositoryProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FortuneRepositoryFactory implements Factory<FortuneRepository> {

    private final Provider<FortuneRepositoryProvider> providerFactory;

    public FortuneRepositoryFactory(Provider<FortuneRepositoryProvider> providerFactory) {
        this.providerFactory = providerFactory;
    }

    /**
     * Static entry point that just wraps the constructor.
     */
    public static FortuneRepositoryFactory create(Provider<FortuneRepositoryProvider> providerFactory) {
        return new FortuneRepositoryFactory(providerFactory);
    }

    @Override
    public FortuneRepository get() {
        // A new repository is built on each get(), using whatever the provider returns at that
        // moment.
        return new FortuneRepository(providerFactory.get());
    }
}
