package com.obsadex.presentation.features.gameroom.wheel;

/**
 * Told when a wheel starts and stops a spin.
 */
public interface WheelListener {
    /**
     * Called when the wheel starts spinning.
     *
     * @param wheel the wheel that spins
     */
    void onSpinStart(WheelView wheel);

    /**
     * Called when the wheel has stopped on its new current item.
     *
     * @param wheel the wheel that stopped
     */
    void onSpinEnd(WheelView wheel);
}
