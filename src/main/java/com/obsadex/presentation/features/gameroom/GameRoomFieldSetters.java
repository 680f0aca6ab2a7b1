package com.obsadex.presentation.features.gameroom;

import com.obsadex.domain.usecase.BuyBtcUseCase;
import com.obsadex.domain.usecase.MachineInfoUseCase;
import com.obsadex.domain.usecase.PlaySlotMachineUseCase;

/**
 * Writes the use cases straight into GameRoomActivity fields. injectBuyBtc stores an
 * BuyBtcUseCase in the buyBtc field.
 */
public final class GameRoomFieldSetters {
    public static void injectPlayMachine(GameRoomActivity activity, PlaySlotMachineUseCase value) {
        activity.playMachine = value;
    }

    public static void injectGetMachineInfo(GameRoomActivity activity, MachineInfoUseCase value) {
        activity.getMachineInfo = value;
    }

    public static void injectBuyBtc(GameRoomActivity activity, BuyBtcUseCase value) {
        activity.buyBtc = value;
    }
}
