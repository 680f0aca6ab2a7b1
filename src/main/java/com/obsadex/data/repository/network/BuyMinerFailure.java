/*
 * Used as the doOnError hook of the buyMiner request, so a failed call, or an IOException thrown
 * while BuyMinerSuccess reads a 400 error body, reaches the outer subscriber.
 */
package com.obsadex.data.repository.network;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;

/**
 * Forwards any thrown error unchanged unless emitter.isDisposed() is already true.
 */
final class BuyMinerFailure<T> implements Consumer<Throwable> {

    final ObservableEmitter emitter;

    BuyMinerFailure(final ObservableEmitter emitter) {
        super();
        this.emitter = emitter;
    }

    @Override
    public final void accept(Throwable it) {
        if (!emitter.isDisposed()) {
            emitter.onError(it);
        }
    }
}
