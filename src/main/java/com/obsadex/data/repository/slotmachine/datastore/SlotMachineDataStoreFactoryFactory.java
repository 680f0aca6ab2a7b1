package com.obsadex.data.repository.slotmachine.datastore;

import android.content.Context;

public final class SlotMachineDataStoreFactoryFactory implements a.a.b_2<SlotMachineDataStoreFactory> {

    private final javax.a.a_2<Context> contextProvider;

    public SlotMachineDataStoreFactoryFactory(javax.a.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SlotMachineDataStoreFactoryFactory create(javax.a.a_2<Context> contextProvider) {
        return new SlotMachineDataStoreFactoryFactory(contextProvider);
    }

    /**
     * The context comes from the provider on each call, so every call yields a separate
     * SlotMachineDataStoreFactory.
     */
    public SlotMachineDataStoreFactory createFactory() {
        return new SlotMachineDataStoreFactory(contextProvider.c());
    }

    @Override
    public Object c() {
        return createFactory();
    }

}
