package com.obsadex.executor;

import io.b.k;

/**
 * Supplies the scheduler on which UseCase delivers results to its observer.
 */
public interface PostExecutionThread {

    k getScheduler();
}
