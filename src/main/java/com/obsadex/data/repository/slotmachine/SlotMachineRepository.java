package com.obsadex.data.repository.slotmachine;

import app.collections.i;

import com.obsadex.data.repository.slotmachine.datastore.SlotMachineDataStore;
import com.obsadex.data.repository.slotmachine.datastore.SlotMachineDataStoreFactory;
import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;
import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;
import com.obsadex.slotmachine.SlotMachineDataSource;

import io.b.f_2;

/**
 * Every method asks the factory for a fresh data store, so no store state is shared between calls
 * or between methods.
 */
public final class SlotMachineRepository implements SlotMachineDataSource {

    private final SlotMachineDataStoreFactory slotMachineDataStoreFactory;

    public SlotMachineRepository(SlotMachineDataStoreFactory slotMachineDataStoreFactory) {
        i.b(slotMachineDataStoreFactory, "slotMachineDataStoreFactory");
        this.slotMachineDataStoreFactory = slotMachineDataStoreFactory;
    }

    @Override
    public f_2<Void> resetMachine() {
        final SlotMachineDataStore slotMachineDataStore = this.slotMachineDataStoreFactory.create();
        return slotMachineDataStore.resetMachine();
    }

    @Override
    public f_2<PlayResultEntity> playSlot(float bet) {
        final SlotMachineDataStore slotMachineDataStore = this.slotMachineDataStoreFactory.create();
        return slotMachineDataStore.playSlot(bet);
    }

    @Override
    public f_2<MachineInfoEntity> getMachineInfo() {
        final SlotMachineDataStore slotMachineDataStore = this.slotMachineDataStoreFactory.create();
        return slotMachineDataStore.getMachineInfo();
    }
}
