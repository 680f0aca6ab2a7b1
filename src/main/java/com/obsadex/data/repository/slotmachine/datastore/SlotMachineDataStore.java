/*
 * Contract for slot-machine data: a purchase with no payload, a play that takes a float bet and
 * yields its result, and a machine-info fetch.
 */
package com.obsadex.data.repository.slotmachine.datastore;

import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;
import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;

import io.reactivex.Observable;

public interface SlotMachineDataStore {

    Observable<Void> buyBtc();

    Observable<PlayResultEntity> playSlot(float bet);

    Observable<MachineInfoEntity> getMachineInfo();

}
