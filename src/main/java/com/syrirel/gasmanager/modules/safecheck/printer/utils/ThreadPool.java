package com.syrirel.gasmanager.modules.safecheck.printer.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread pool for printer connections and print jobs. */
public class ThreadPool {
    private static ThreadPool threadPool;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    public void addTask(Runnable runnable) {
        executor.execute(runnable);
    }
}
