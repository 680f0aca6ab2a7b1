package com.obsadex.slotmachine;

import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;
import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;

import io.b.f_2;

public interface SlotMachineDataSource {

    /**
     * The bet is passed as a float, so fractional stakes can be sent.
     */
    f_2<PlayResultEntity> playSlot(float bet);

    f_2<MachineInfoEntity> getMachineInfo();

    f_2<Void> resetMachine();
}
