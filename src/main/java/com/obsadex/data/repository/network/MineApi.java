package com.obsadex.data.repository.network;

import com.obsadex.presentation.features.dashboard.model.MineModel;
import com.obsadex.presentation.features.dashboard.model.MinerModel;
import com.obsadex.presentation.features.dashboard.model.NewMineModel;

import e.b.f;
import e.b.o;
import e.b.s;
import e.k;

import io.b.f_2;

/**
 * Each path placeholder is paired by name with one int parameter. The boost path fills two slots,
 * minerId then boostId. Renaming only one side breaks the pairing.
 */
public interface MineApi {
    @o(a="miners/{id}/upgrade/start/")
    public f_2<k<MinerModel>> upgradeMiner(@s(a="id") int id);

    @o(a="miners/{minerId}/boost/{boostId}/")
    public f_2<k<MinerModel>> boostMiner(@s(a="minerId") int minerId, @s(a="boostId") int boostId);

    @o(a="miners/{id}/upgrade/finish/")
    public f_2<k<MinerModel>> upgradeMinerInstant(@s(a="id") int id);

    @o(a="miners/{id}/maintain/")
    public f_2<k<MinerModel>> maintainMiner(@s(a="id") int id);

    @f(a="miners/")
    public f_2<k<MineModel>> getMine();

    @o(a="miners/add/")
    public f_2<k<NewMineModel>> buyMiner();
}
