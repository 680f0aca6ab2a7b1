/*
 * Stateless shared error consumer for the inner buyMiner subscription; BuyMinerFailure has already
 * forwarded the error, so it is only printed.
 */
package com.obsadex.data.repository.network;

import io.reactivex.functions.Consumer;

final class BuyMinerPrintError<T> implements Consumer<Throwable> {

    public static final BuyMinerPrintError INSTANCE;

    static {
        INSTANCE = new BuyMinerPrintError();
    }

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
    }

    private BuyMinerPrintError() {
        super();
    }
}
