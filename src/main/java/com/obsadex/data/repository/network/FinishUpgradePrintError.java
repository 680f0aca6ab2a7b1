package com.obsadex.data.repository.network;

import io.b.d.d_2;

/**
 * Prints the stack trace only and never touches the emitter; it is shared through INSTANCE.
 */
final class FinishUpgradePrintError<T> implements d_2<Throwable> {

    public static final FinishUpgradePrintError INSTANCE;

    static {
        FinishUpgradePrintError instance = new FinishUpgradePrintError();
        INSTANCE = instance;
    }

    @Override
    public final void a(Throwable it) {
        it.printStackTrace();
    }

    private FinishUpgradePrintError() {
        super();
    }
}
