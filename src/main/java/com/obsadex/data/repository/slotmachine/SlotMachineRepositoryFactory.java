/*
 * Injection provider for SlotMachineRepository. get() delegates to createRepository(), which pulls
 * a data-store factory from the provider and builds a new repository on every call, so no instance
 * is cached.
 */
package com.obsadex.data.repository.slotmachine;

import com.obsadex.data.repository.slotmachine.datastore.SlotMachineDataStoreFactory;

public final class SlotMachineRepositoryFactory implements dagger.internal.Factory<SlotMachineRepository> {

    private final javax.inject.Provider<SlotMachineDataStoreFactory> dataStoreFactoryProvider;

    public SlotMachineRepositoryFactory(javax.inject.Provider<SlotMachineDataStoreFactory> dataStoreFactoryProvider) {
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    public static SlotMachineRepositoryFactory create(javax.inject.Provider<SlotMachineDataStoreFactory> dataStoreFactoryProvider) {
        return new SlotMachineRepositoryFactory(dataStoreFactoryProvider);
    }

    public SlotMachineRepository createRepository() {
        return new SlotMachineRepository(dataStoreFactoryProvider.get());
    }

    @Override
    public SlotMachineRepository get() {
        return createRepository();
    }

}
