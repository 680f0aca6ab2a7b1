package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

import io.b.f_2;

/**
 * Base class for a use case.
 *
 * Each implementation delivers its result to a {@link io.b.f.a_2}; the work is subscribed on
 * the thread executor and observed on the post-execution thread.
 */
public abstract class UseCase<T, Params> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final io.b.b.a_2 subscriptions;

    /**
     * Package-private, so only subclasses in this package can build one. Each instance owns its
     * own subscriptions container.
     */
    UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        subscriptions = new io.b.b.a_2();
    }

    /**
     * Every subscription made by execute is added here, so that dispose can release them all
     * together. Both arguments go to a.a.c_2.a first.
     */
    private void addDisposable(io.b.b.b_2 disposable) {
        a.a.c_2.a(disposable);
        a.a.c_2.a(subscriptions);
        subscriptions.a(disposable);
    }

    /**
     * Releases the subscriptions that execute added through addDisposable, but only while
     * subscriptions.b() is false.
     */
    public void dispose() {
        if (!subscriptions.b()) {
            subscriptions.a();
        }
    }

    /**
     * Builds the {@link f_2} which is used when executing the current {@link UseCase}.
     */
    abstract f_2<T> buildUseCaseObservable(Params params);

    /**
     * Executes the current use case.
     *
     * @param observer {@link io.b.f.a_2} which will be listening to the observable built
     * by {@link #buildUseCaseObservable}.
     * @param params  Parameters used to build/execute this use case.
     */
    public void execute(io.b.f.a_2<T> observer, Params params) {
        a.a.c_2.a(observer);
        // The observable is built fresh on every call, so each execute starts a separate run with
        // its own params.
        final f_2<T> observable = this.buildUseCaseObservable(params)
                .b(io.b.h.a_2.a(threadExecutor))
                .a(postExecutionThread.getScheduler());
        // The subscription is kept so that dispose can release it. The cast assumes that c returns
        // an io.b.b.b_2.
        addDisposable((io.b.b.b_2) observable.c(observer));
    }
}
