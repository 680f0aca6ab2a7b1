/*
 * Injection factory that makes a SlotMachineDataStoreFactory from a Context provider. Each get()
 * or createFactory() call takes a context from the provider and constructs a new factory, which
 * narrows that context to the application context.
 */
package com.obsadex.data.repository.slotmachine.datastore;

import android.content.Context;

public final class SlotMachineDataStoreFactoryFactory implements dagger.internal.Factory<SlotMachineDataStoreFactory> {

    private final javax.inject.Provider<Context> contextProvider;

    public SlotMachineDataStoreFactoryFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SlotMachineDataStoreFactoryFactory create(javax.inject.Provider<Context> contextProvider) {
        return new SlotMachineDataStoreFactoryFactory(contextProvider);
    }

    public SlotMachineDataStoreFactory createFactory() {
        return new SlotMachineDataStoreFactory(contextProvider.get());
    }

    @Override
    public SlotMachineDataStoreFactory get() {
        return createFactory();
    }

}
