/*
 * Dagger factory kept as a single static instance. Each get() builds a new BackgroundExecutor and
 * therefore a new thread pool.
 */
package com.obsadex.data.executor;

public final class ExecutorFactory implements dagger.internal.Factory<BackgroundExecutor> {
    private static final ExecutorFactory instance = new ExecutorFactory();

    public static ExecutorFactory getInstance() {
        return instance;
    }

    public BackgroundExecutor create() {

        return new BackgroundExecutor();
    }

    @Override
    public BackgroundExecutor get() {
        return create();
    }
}
