/*
 * Slot-machine store backed by BanditApi. Each method makes one API call and maps the Retrofit
 * Response to its body, so subscribers receive only the payload entity.
 */
package com.obsadex.data.repository.slotmachine.datastore;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.data.repository.slotmachine.bandit.BanditApi;
import com.obsadex.data.repository.slotmachine.entity.BetRequestEntity;
import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;
import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;

import io.reactivex.Observable;

public final class CloudSlotMachineDataStore implements SlotMachineDataStore {

    private final BanditApi api;

    public CloudSlotMachineDataStore(BanditApi api) {
        Intrinsics.checkParameterIsNotNull(api, "api");
        this.api = api;
    }

    @Override
    public Observable<Void> buyBtc() {
        // buyBtc is backed by api.buy. The mapper reduces the result to it.body(), so
        // callers never see the wrapper.
        return this.api.buy().map(VoidBodyMapper.INSTANCE);
    }

    @Override
    public Observable<PlayResultEntity> playSlot(float bet) {
        // The float bet becomes the request payload. The mapper returns body(), which Retrofit
        // leaves null on a non-2xx response, and RxJava2's map turns a null result into a
        // NullPointerException error.
        return this.api.play(new BetRequestEntity(bet))
                .map(PlayResultBodyMapper.INSTANCE);
    }

    @Override
    public Observable<MachineInfoEntity> getMachineInfo() {
        return this.api.info().map(MachineInfoBodyMapper.INSTANCE);
    }
}
