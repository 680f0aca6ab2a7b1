/*
 * Stateless shared error consumer for the inner boostMiner subscription; BoostMinerFailure has
 * already forwarded the error, so here it is only printed.
 */
package com.obsadex.data.repository.network;

import io.reactivex.functions.Consumer;

final class BoostMinerPrintError<T> implements Consumer<Throwable> {

    public static final BoostMinerPrintError INSTANCE;

    static {
        INSTANCE = new BoostMinerPrintError();
    }

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
    }

    private BoostMinerPrintError() {
        super();
    }
}
