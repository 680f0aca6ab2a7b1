/*
 * Stateless shared error consumer for the inner upgradeMiner subscription; StartUpgradeFailure has
 * already forwarded the error, so here it is only printed.
 */
package com.obsadex.data.repository.network;

import io.reactivex.functions.Consumer;

final class StartUpgradePrintError<T> implements Consumer<Throwable> {

    public static final StartUpgradePrintError INSTANCE;

    static {
        INSTANCE = new StartUpgradePrintError();
    }

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
    }

    private StartUpgradePrintError() {
        super();
    }
}
