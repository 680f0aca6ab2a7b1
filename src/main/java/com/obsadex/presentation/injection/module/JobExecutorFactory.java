/*
 * Supplies the background ThreadExecutor to Dagger. Each get takes a BackgroundExecutor from the
 * injected provider, passes it through AppModule.provideJobExecutor and null-checks what comes
 * back.
 */
package com.obsadex.presentation.injection.module;

import com.obsadex.data.executor.BackgroundExecutor;
import com.obsadex.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class JobExecutorFactory implements Factory<ThreadExecutor> {

    private final AppModule module;
    /**
     * Source of the concrete executor; this provider decides whether one executor instance is
     * shared across get calls.
     */
    private final Provider<BackgroundExecutor> jobExecutorProvider;

    public JobExecutorFactory(AppModule module, Provider<BackgroundExecutor> jobExecutorProvider) {
        this.module = module;
        this.jobExecutorProvider = jobExecutorProvider;
    }

    public static JobExecutorFactory create(AppModule module, Provider<BackgroundExecutor> jobExecutorProvider) {
        return new JobExecutorFactory(module, jobExecutorProvider);
    }

    @Override
    public ThreadExecutor get() {
        return provideJobExecutor();
    }

    public ThreadExecutor provideJobExecutor() {
        // A null from the module fails here with a NullPointerException instead of reaching the
        // code that schedules work.
        return Preconditions.checkNotNull(module.provideJobExecutor(jobExecutorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
