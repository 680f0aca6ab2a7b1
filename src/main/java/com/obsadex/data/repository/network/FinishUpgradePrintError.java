/*
 * Stateless shared error consumer for the inner upgradeMinerInstant subscription;
 * FinishUpgradeFailure has already forwarded the error, so it is only printed.
 */
package com.obsadex.data.repository.network;

import io.reactivex.functions.Consumer;

final class FinishUpgradePrintError<T> implements Consumer<Throwable> {

    public static final FinishUpgradePrintError INSTANCE;

    static {
        INSTANCE = new FinishUpgradePrintError();
    }

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
    }

    private FinishUpgradePrintError() {
        super();
    }
}
