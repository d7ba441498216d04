// Stand-in for Aria's download task as its listeners see it.
package com.arialyy.aria.core.task;

import com.arialyy.aria.core.download.DownloadEntity;

public class DownloadTask {
    private final DownloadEntity entity;

    public DownloadTask(DownloadEntity entity) { this.entity = entity; }

    public DownloadEntity getDownloadEntity() { return entity; }

    public long getFileSize() { return entity.getFileSize(); }

    public long getCurrentProgress() { return entity.getCurrentProgress(); }
}
