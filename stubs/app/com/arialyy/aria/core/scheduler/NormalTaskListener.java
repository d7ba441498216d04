// Stand-in for Aria's task listener base (the app's generated proxies extend it).
package com.arialyy.aria.core.scheduler;

public abstract class NormalTaskListener<TASK> {
    public void onTaskStart(TASK task) {}

    public void onTaskStop(TASK task) {}

    public void onTaskCancel(TASK task) {}

    public void onTaskFail(TASK task, Exception e) {}

    public void onTaskComplete(TASK task) {}

    public void onTaskRunning(TASK task) {}

    public void onNoSupportBreakPoint(TASK task) {}

    public abstract void setListener(Object listener);
}
