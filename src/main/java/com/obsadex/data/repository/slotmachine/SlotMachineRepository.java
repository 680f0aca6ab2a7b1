/*
 * Exposes the slot-machine operations (a purchase, a bet, a machine-info read) to the domain layer
 * by passing each call to a data store. Every method asks the factory for a new store, and with it
 * a new API client, so the three calls share no state here.
 */
package com.obsadex.data.repository.slotmachine;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.slotmachine.datastore.SlotMachineDataStoreFactory;
import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;
import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;
import com.obsadex.slotmachine.SlotMachineDataSource;

import io.reactivex.Observable;

public final class SlotMachineRepository implements SlotMachineDataSource {

    private final SlotMachineDataStoreFactory slotMachineDataStoreFactory;

    public SlotMachineRepository(SlotMachineDataStoreFactory slotMachineDataStoreFactory) {
        Intrinsics.checkParameterIsNotNull(slotMachineDataStoreFactory, "slotMachineDataStoreFactory");
        this.slotMachineDataStoreFactory = slotMachineDataStoreFactory;
    }

    @Override
    public Observable<Void> buyBtc() {
        return this.slotMachineDataStoreFactory.create().buyBtc();
    }

    @Override
    public Observable<PlayResultEntity> playSlot(float bet) {
        // The bet value is passed on unchecked; no range is enforced at this layer.
        return this.slotMachineDataStoreFactory.create().playSlot(bet);
    }

    @Override
    public Observable<MachineInfoEntity> getMachineInfo() {
        return this.slotMachineDataStoreFactory.create().getMachineInfo();
    }
}
