// Stand-in for Aria's HTTP download builder: create() downloads the url to the file path over
// OkHttp 3 on a background thread, reporting to every registered listener on the main thread.
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.task.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpBuilderTarget {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadEntity entity = new DownloadEntity();

    HttpBuilderTarget(String url) { entity.url = url; }

    public HttpBuilderTarget setFilePath(String filePath) {
        entity.filePath = filePath;
        return this;
    }

    public long create() {
        final DownloadTask task = new DownloadTask(entity);
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(task);
            }
        }, "aria-download").start();
        // The id is the url's hash code, so two downloads of one url get the same id, whereas Aria
        // returns the id of the task it records.
        return entity.url.hashCode();
    }

    private void download(DownloadTask task) {
        post(0, task, null);
        try (Response response = CLIENT.newCall(new Request.Builder().url(entity.url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + entity.url);
            }
            entity.fileSize = body.contentLength();
            File file = new File(entity.filePath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // The file is always written from its first byte, so a download that is run again
            // starts over, whereas Aria resumes an interrupted download from its recorded
            // progress.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    entity.currentProgress += n;
                    if (entity.fileSize > 0) {
                        // Running is reported after every chunk of up to 8192 bytes, and never
                        // while the size is unknown, whereas Aria reports running at a set
                        // interval.
                        post(1, task, null);
                    }
                }
            }
            if (entity.fileSize <= 0) {
                entity.fileSize = entity.currentProgress;
            }
            post(2, task, null);
        } catch (Exception e) {
            post(3, task, e);
        }
    }

    /** 0 start, 1 running, 2 complete, 3 fail. */
    private static void post(final int what, final DownloadTask task, final Exception e) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (com.arialyy.aria.core.scheduler.NormalTaskListener<DownloadTask> l : DownloadReceiver.listeners()) {
                    if (what == 0) {
                        l.onTaskStart(task);
                    } else if (what == 1) {
                        l.onTaskRunning(task);
                    } else if (what == 2) {
                        l.onTaskComplete(task);
                    } else {
                        l.onTaskFail(task, e);
                    }
                }
            }
        });
    }
}
