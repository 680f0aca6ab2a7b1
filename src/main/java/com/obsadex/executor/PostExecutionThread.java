/*
 * Supplies the Scheduler on which UseCase.execute delivers results to observers.
 */
package com.obsadex.executor;

import io.reactivex.Scheduler;

public interface PostExecutionThread {

    Scheduler getScheduler();
}
