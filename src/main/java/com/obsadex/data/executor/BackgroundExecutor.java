/*
 * Runs submitted tasks on a ThreadPoolExecutor that each BackgroundExecutor instance builds for
 * itself from static settings: 3 core threads, at most 5, and a 10 second idle timeout. Tasks wait
 * in an unbounded LinkedBlockingQueue, so the pool never grows past its 3 core threads; extra
 * tasks queue up instead of starting new threads. NamedThreadFactory creates the threads and names
 * each one with a fixed prefix and a counter.
 */
package com.obsadex.data.executor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsadex.executor.ThreadExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * {@link ThreadExecutor} that runs every {@link Runnable} on a shared {@link ThreadPoolExecutor}.
 */
public final class BackgroundExecutor implements ThreadExecutor {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    private static int corePoolSize = 3;
    private static int maximumPoolSize = 5;
    private static int keepAliveSeconds = 10;

    private static final TimeUnit timeUnit = TimeUnit.SECONDS;

    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    private final ThreadFactory threadFactory = new NamedThreadFactory();
    /**
     * Built when the instance is constructed, from the static values. keepAliveSeconds applies
     * only to threads above the core size, and this queue never causes any to be created.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
            keepAliveSeconds, timeUnit, this.workQueue, this.threadFactory);

    @Override
    public void execute(Runnable runnable) {

        // A null task is rejected here with IllegalArgumentException rather than passed to the
        // pool.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        } else {
            this.executor.execute(runnable);
        }
    }

    // Names threads with a fixed prefix followed by a running number.
    private static final class NamedThreadFactory implements ThreadFactory {

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public static final Companion Companion = new Companion(null);

        private static String threadNamePrefix = "android_";
        private int threadNumber;

        public NamedThreadFactory() {
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Intrinsics.checkParameterIsNotNull(runnable, "runnable");
            // The post-increment numbers threads per factory instance, so the first thread is
            // android_0 and the next android_1.
            return new Thread(runnable, threadNamePrefix + (threadNumber++));
        }
    }

    static {
        BackgroundExecutor.corePoolSize = 3;
        BackgroundExecutor.maximumPoolSize = 5;
        BackgroundExecutor.keepAliveSeconds = 10;
    }
}
