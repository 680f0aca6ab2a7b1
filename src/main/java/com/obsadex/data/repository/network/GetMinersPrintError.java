/*
 * Stateless shared error consumer for the inner getMine subscription; GetMinersFailure has already
 * forwarded the error, so here it is only printed.
 */
package com.obsadex.data.repository.network;

import io.reactivex.functions.Consumer;

final class GetMinersPrintError<T> implements Consumer<Throwable> {

    public static final GetMinersPrintError INSTANCE;

    static {
        INSTANCE = new GetMinersPrintError();
    }

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
    }

    private GetMinersPrintError() {
        super();
    }
}
