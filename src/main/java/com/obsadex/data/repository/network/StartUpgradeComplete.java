/*
 * Serves as the doOnComplete action of the upgradeMiner request; once StartUpgradeSuccess has
 * completed the emitter, the emitter reports itself disposed, so this call does nothing.
 */
package com.obsadex.data.repository.network;

import io.reactivex.functions.Action;
import io.reactivex.ObservableEmitter;

/**
 * Calls emitter.onComplete() at the end, guarded by emitter.isDisposed() as elsewhere.
 */
final class StartUpgradeComplete implements Action {

    final ObservableEmitter emitter;

    StartUpgradeComplete(final ObservableEmitter emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void run() {
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }
}
