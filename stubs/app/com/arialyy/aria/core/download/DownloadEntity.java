// Stand-in for Aria's download record: url, target file and sizes.
package com.arialyy.aria.core.download;

import java.io.File;

public class DownloadEntity {
    String url;
    String filePath;
    volatile long fileSize = -1;
    volatile long currentProgress;

    public String getUrl() { return url; }

    public String getFilePath() { return filePath; }

    public String getFileName() { return new File(filePath).getName(); }

    public long getFileSize() { return fileSize; }

    public long getCurrentProgress() { return currentProgress; }
}
