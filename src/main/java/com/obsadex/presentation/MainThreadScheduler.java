/*
 * Supplies RxJava's Android main-thread scheduler as the post-execution thread, so results
 * observed on it are delivered on the UI thread.
 */
package com.obsadex.presentation;

import kotlin.jvm.internal.Intrinsics;

import com.obsadex.executor.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainThreadScheduler
  implements PostExecutionThread
{
  @Override
  public Scheduler getScheduler()
  {
    Scheduler scheduler = AndroidSchedulers.mainThread();
      Intrinsics.checkExpressionValueIsNotNull(scheduler, "AndroidSchedulers.mainThread()");
      return scheduler;
  }
}
