package com.obsadex.data.repository.slotmachine.datastore;

import app.collections.i;

import com.obsadex.data.repository.slotmachine.bandit.BanditApi;
import com.obsadex.data.repository.slotmachine.entity.BetRequestEntity;
import com.obsadex.data.repository.slotmachine.entity.MachineInfoEntity;
import com.obsadex.data.repository.slotmachine.entity.PlayResultEntity;

import io.b.f_2;

public final class CloudSlotMachineDataStore implements SlotMachineDataStore {

    private final BanditApi api;

    public CloudSlotMachineDataStore(BanditApi api) {
        i.b(api, "api");
        this.api = api;
    }

    @Override
    public f_2<Void> resetMachine() {
        // resetMachine is backed by api.buyBtc. The mapper reduces the result to it.d(), so
        // callers never see the wrapper.
        return this.api.buyBtc().a(VoidBodyMapper.INSTANCE);
    }

    @Override
    public f_2<PlayResultEntity> playSlot(float bet) {
        // The float bet is wrapped in a BetRequestEntity unchanged.
        return this.api.playMachine(new BetRequestEntity(bet))
                .a(PlayResultBodyMapper.INSTANCE);
    }

    @Override
    public f_2<MachineInfoEntity> getMachineInfo() {
        return this.api.getMachineInfo().a(MachineInfoBodyMapper.INSTANCE);
    }
}
