// Stand-in for OkServer's download manager: download tasks by tag, a target folder and a thread pool.
package com.lzy.okserver;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.download.DownloadTask;
import com.lzy.okserver.download.DownloadThreadPool;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    /**
     * Null until setFolder in this stub; OkDownload starts out with a download folder under
     * external storage.
     */
    private String folder;
    private final DownloadThreadPool threadPool = new DownloadThreadPool();
    private final ConcurrentHashMap<String, DownloadTask> tasks = new ConcurrentHashMap<>();

    public static OkDownload getInstance() { return INSTANCE; }

    public OkDownload setFolder(String folder) {
        this.folder = folder;
        new File(folder).mkdirs();
        return this;
    }

    public String getFolder() { return folder; }

    public DownloadThreadPool getThreadPool() { return threadPool; }

    public DownloadTask getTask(String tag) { return tag == null ? null : tasks.get(tag); }

    public void removeTask(String tag) { tasks.remove(tag); }

    /** The task for tag (a new one downloading request's url into the folder, when there is none yet). */
    public static DownloadTask request(String tag, GetRequest<?> request) {
        DownloadTask task = INSTANCE.tasks.get(tag);
        if (task == null) {
            Progress progress = new Progress();
            progress.tag = tag;
            progress.url = request.getUrl();
            progress.folder = INSTANCE.folder;
            task = new DownloadTask(progress);
            INSTANCE.tasks.put(tag, task);
        }
        return task;
    }

    /** The task for a saved progress record. */
    public static DownloadTask restore(Progress progress) {
        DownloadTask task = INSTANCE.tasks.get(progress.tag);
        if (task == null) {
            task = new DownloadTask(progress);
            INSTANCE.tasks.put(progress.tag, task);
        }
        return task;
    }
}
