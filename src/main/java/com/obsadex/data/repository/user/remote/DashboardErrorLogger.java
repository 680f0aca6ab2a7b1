/*
 * Error callback that prints the throwable's stack trace to standard error; stateless, so one
 * INSTANCE is shared.
 */
package com.obsadex.data.repository.user.remote;

import io.reactivex.functions.Consumer;

final class DashboardErrorLogger implements Consumer<Throwable> {
    public static final DashboardErrorLogger INSTANCE = new DashboardErrorLogger();

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
    }
}
