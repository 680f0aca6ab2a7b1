package com.obsadex.executor;

import java.util.concurrent.Executor;

/**
 * Adds nothing to Executor. UseCase wraps it with Schedulers.from to get the scheduler its work runs
 * on.
 */
public interface ThreadExecutor extends Executor{
}
