package com.obsadex.data.repository.slotmachine;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.slotmachine.datastore.SlotMachineDataStore;
import com.obsadex.data.repository.slotmachine.datastore.SlotMachineDataStoreFactory;
import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;
import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;
import com.obsadex.slotmachine.SlotMachineDataSource;

import io.reactivex.Observable;

/**
 * Every method asks the factory for a fresh data store, so no store state is shared between calls
 * or between methods.
 */
public final class SlotMachineRepository implements SlotMachineDataSource {

    private final SlotMachineDataStoreFactory slotMachineDataStoreFactory;

    public SlotMachineRepository(SlotMachineDataStoreFactory slotMachineDataStoreFactory) {
        Intrinsics.checkParameterIsNotNull(slotMachineDataStoreFactory, "slotMachineDataStoreFactory");
        this.slotMachineDataStoreFactory = slotMachineDataStoreFactory;
    }

    @Override
    public Observable<Void> resetMachine() {
        final SlotMachineDataStore slotMachineDataStore = this.slotMachineDataStoreFactory.create();
        return slotMachineDataStore.resetMachine();
    }

    @Override
    public Observable<PlayResultEntity> playSlot(float bet) {
        final SlotMachineDataStore slotMachineDataStore = this.slotMachineDataStoreFactory.create();
        return slotMachineDataStore.playSlot(bet);
    }

    @Override
    public Observable<MachineInfoEntity> getMachineInfo() {
        final SlotMachineDataStore slotMachineDataStore = this.slotMachineDataStoreFactory.create();
        return slotMachineDataStore.getMachineInfo();
    }
}
