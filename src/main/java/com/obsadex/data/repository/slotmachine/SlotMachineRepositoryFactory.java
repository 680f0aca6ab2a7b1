package com.obsadex.data.repository.slotmachine;

import com.obsadex.data.repository.slotmachine.datastore.SlotMachineDataStoreFactory;

public final class SlotMachineRepositoryFactory implements a.a.b_2<SlotMachineRepository> {

    private final javax.a.a_2<SlotMachineDataStoreFactory> dataStoreFactoryProvider;

    public SlotMachineRepositoryFactory(javax.a.a_2<SlotMachineDataStoreFactory> dataStoreFactoryProvider) {
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    public static SlotMachineRepositoryFactory create(javax.a.a_2<SlotMachineDataStoreFactory> dataStoreFactoryProvider) {
        return new SlotMachineRepositoryFactory(dataStoreFactoryProvider);
    }

    /**
     * The provider is read on each call without caching, so each call gives a new repository with
     * whatever factory the provider returns.
     */
    public SlotMachineRepository createRepository() {
        return new SlotMachineRepository(dataStoreFactoryProvider.c());
    }

    @Override
    public Object c() {
        return createRepository();
    }

}
