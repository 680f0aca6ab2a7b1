/*
 * Supplies the PostExecutionThread to Dagger. Each get takes a MainThreadScheduler from the
 * injected provider, passes it through AppModule.provideUiThread and rejects a null result.
 */
package com.obsadex.presentation.injection.module;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.presentation.MainThreadScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UiThreadFactory implements Factory<PostExecutionThread> {

    private final AppModule module;
    /**
     * Source of the concrete scheduler; this factory holds no instance between get calls.
     */
    private final Provider<MainThreadScheduler> uiThreadProvider;

    public UiThreadFactory(AppModule module, Provider<MainThreadScheduler> uiThreadProvider) {
        this.module = module;
        this.uiThreadProvider = uiThreadProvider;
    }

    public static UiThreadFactory create(AppModule module, Provider<MainThreadScheduler> uiThreadProvider) {
        return new UiThreadFactory(module, uiThreadProvider);
    }

    @Override
    public PostExecutionThread get() {
        return provideUiThread();
    }

    public PostExecutionThread provideUiThread() {
        // A null from the module fails with a NullPointerException here instead of reaching code
        // that posts results.
        return Preconditions.checkNotNull(module.provideUiThread(uiThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
