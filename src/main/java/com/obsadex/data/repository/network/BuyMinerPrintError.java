package com.obsadex.data.repository.network;

import io.b.d.d_2;

/**
 * Prints the stack trace only and never touches the emitter; one INSTANCE is shared.
 */
final class BuyMinerPrintError<T> implements d_2<Throwable> {

    public static final BuyMinerPrintError INSTANCE;

    static {
        BuyMinerPrintError instance = new BuyMinerPrintError();
        INSTANCE = instance;
    }

    @Override
    public final void a(Throwable it) {
        it.printStackTrace();
    }

    private BuyMinerPrintError() {
        super();
    }
}
