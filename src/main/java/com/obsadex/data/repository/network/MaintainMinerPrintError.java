/*
 * Stateless shared error consumer for the inner maintainMiner subscription; MaintainMinerFailure
 * has already forwarded the error, so it is only printed.
 */
package com.obsadex.data.repository.network;

import io.reactivex.functions.Consumer;

final class MaintainMinerPrintError<T> implements Consumer<Throwable> {

    public static final MaintainMinerPrintError INSTANCE;

    static {
        INSTANCE = new MaintainMinerPrintError();
    }

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
    }

    private MaintainMinerPrintError() {
        super();
    }
}
