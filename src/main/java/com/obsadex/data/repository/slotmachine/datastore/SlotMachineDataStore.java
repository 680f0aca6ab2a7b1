package com.obsadex.data.repository.slotmachine.datastore;

import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;
import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;

import io.b.f_2;

/**
 * Every method returns a stream, and the shown implementation maps each stream to the unwrapped
 * entity.
 */
public interface SlotMachineDataStore {

    f_2<Void> resetMachine();

    f_2<PlayResultEntity> playSlot(float bet);

    f_2<MachineInfoEntity> getMachineInfo();

}
