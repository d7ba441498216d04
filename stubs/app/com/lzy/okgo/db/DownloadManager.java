// Stand-in for OkGo's download record store: keeps the saved Progress of each task by tag for the
// life of the process.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    private final ConcurrentHashMap<String, Progress> records = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() { return INSTANCE; }

    public Progress get(String tag) { return tag == null ? null : records.get(tag); }

    public void replace(Progress progress) { records.put(progress.tag, progress); }

    public void delete(String tag) { records.remove(tag); }
}
