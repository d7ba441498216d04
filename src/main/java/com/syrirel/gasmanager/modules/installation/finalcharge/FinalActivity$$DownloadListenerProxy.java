/*
 * Forwards each Aria download task event to the same-named public method on a FinalActivity. This
 * lets the activity react to download start, progress, stop, cancel, failure and completion
 * without extending the listener type itself.
 */
package com.syrirel.gasmanager.modules.installation.finalcharge;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class FinalActivity$$DownloadListenerProxy extends NormalTaskListener<DownloadTask> {
  /**
   * Assigned only through setListener. Every callback dereferences it, so it must be set before
   * the first event arrives.
   */
  private FinalActivity obj;

  @Override public void onTaskStop(DownloadTask task) {
    obj.onTaskStop(task);
  }

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    // Only the task is passed on; the exception is not forwarded.
    obj.onTaskFail(task);
  }

  @Override public void onTaskStart(DownloadTask task) {
    obj.onTaskStart(task);
  }

  @Override public void onTaskRunning(DownloadTask task) {
    obj.onTaskRunning(task);
  }

  @Override public void onNoSupportBreakPoint(DownloadTask task) {
    obj.onNoSupportBreakPoint(task);
  }

  @Override public void onTaskCancel(DownloadTask task) {
    obj.onTaskCancel(task);
  }

  @Override public void onTaskComplete(DownloadTask task) {
    obj.onTaskComplete(task);
  }

  @Override public void setListener(Object listener) {
    obj = (FinalActivity)listener;
  }
}
