/*
 * Contract for slot machine calls: play with a bet, read machine info, and a buy action.
 */
package com.obsadex.slotmachine;

import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;
import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;

import io.reactivex.Observable;

public interface SlotMachineDataSource {

    /**
     * The bet is a float, so a fractional stake such as 0.5 can be passed.
     */
    Observable<PlayResultEntity> playSlot(float bet);

    Observable<MachineInfoEntity> getMachineInfo();

    /**
     * With Void as the type, RxJava 2 can emit no value, so subscribers get only completion or an
     * error.
     */
    Observable<Void> buyBtc();
}
