package com.obsadex.domain.usecase;

import com.obsadex.executor.PostExecutionThread;
import com.obsadex.executor.ThreadExecutor;

import io.reactivex.Observable;

/**
 * Base class for a use case.
 *
 * Each implementation delivers its result to a {@link io.reactivex.observers.DisposableObserver}; the work is subscribed on
 * the thread executor and observed on the post-execution thread.
 */
public abstract class UseCase<T, Params> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final io.reactivex.disposables.CompositeDisposable subscriptions;

    /**
     * Package-private, so only subclasses in this package can build one. Each instance owns its
     * own subscriptions container.
     */
    UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        subscriptions = new io.reactivex.disposables.CompositeDisposable();
    }

    /**
     * Every subscription made by execute is added here, so that dispose can release them all
     * together. Both arguments go to checkNotNull first.
     */
    private void addDisposable(io.reactivex.disposables.Disposable disposable) {
        dagger.internal.Preconditions.checkNotNull(disposable);
        dagger.internal.Preconditions.checkNotNull(subscriptions);
        subscriptions.add(disposable);
    }

    /**
     * Releases the subscriptions that execute added through addDisposable, but only while
     * subscriptions.isDisposed() is false.
     */
    public void dispose() {
        if (!subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }

    /**
     * Builds the {@link Observable} which is used when executing the current {@link UseCase}.
     */
    abstract Observable<T> buildUseCaseObservable(Params params);

    /**
     * Executes the current use case.
     *
     * @param observer {@link io.reactivex.observers.DisposableObserver} which will be listening to the observable built
     * by {@link #buildUseCaseObservable}.
     * @param params  Parameters used to build/execute this use case.
     */
    public void execute(io.reactivex.observers.DisposableObserver<T> observer, Params params) {
        dagger.internal.Preconditions.checkNotNull(observer);
        // The observable is built fresh on every call, so each execute starts a separate run with
        // its own params.
        final Observable<T> observable = this.buildUseCaseObservable(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
        // The subscription is kept so that dispose can release it.
        addDisposable(observable.subscribeWith(observer));
    }
}
