// Stand-in for OkServer's download task: downloads progress.url with OkGo's OkHttp 3 client into
// the folder, reporting to its listeners on the main thread.
package com.lzy.okserver.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask implements Runnable {
    public final Progress progress;
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadTask(Progress progress) { this.progress = progress; }

    public DownloadTask extra1(Object extra) {
        progress.extra1 = extra;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            // Adds every listener in this stub, so two listeners with one tag both get calls;
            // OkServer keeps its listeners by tag, and a new one replaces the old one with that
            // tag.
            listeners.add(listener);
        }
        return this;
    }

    public void unRegister(DownloadListener listener) { listeners.remove(listener); }

    public void unRegister(String tag) {
        for (DownloadListener l : listeners) {
            if (tag.equals(l.tag)) {
                listeners.remove(l);
            }
        }
    }

    public void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
            return;
        }
        if (progress.status == Progress.FINISH && progress.filePath != null && new File(progress.filePath).isFile()) {
            post(new Runnable() {
                @Override
                public void run() {
                    for (DownloadListener l : listeners) {
                        l.onFinish(new File(progress.filePath), progress);
                    }
                }
            });
            return;
        }
        progress.status = Progress.WAITING;
        OkDownload.getInstance().getThreadPool().execute(this);
    }

    public void restart() {
        if (progress.filePath != null) {
            new File(progress.filePath).delete();
        }
        progress.status = Progress.NONE;
        progress.fraction = 0;
        progress.currentSize = 0;
        start();
    }

    public void remove() {
        OkDownload.getInstance().removeTask(progress.tag);
        DownloadManager.getInstance().delete(progress.tag);
        post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener l : listeners) {
                    l.onRemove(progress);
                }
            }
        });
    }

    @Override
    public void run() {
        progress.status = Progress.LOADING;
        progress.exception = null;
        dispatch(0);
        Request request = new Request.Builder().url(progress.url).get().build();
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + progress.url);
            }
            if (progress.fileName == null) {
                String last = Uri.parse(progress.url).getLastPathSegment();
                progress.fileName = last != null ? last : String.valueOf(progress.url.hashCode());
            }
            String folder = progress.folder != null ? progress.folder : OkDownload.getInstance().getFolder();
            File dir = new File(folder);
            dir.mkdirs();
            File file = new File(dir, progress.fileName);
            progress.filePath = file.getPath();
            progress.totalSize = body.contentLength();
            progress.currentSize = 0;
            // Writes the file from its first byte on every run in this stub; OkServer resumes a
            // partial download with a range request.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    progress.currentSize += n;
                    if (progress.totalSize > 0) {
                        progress.fraction = Math.min(1f, progress.currentSize / (float) progress.totalSize);
                    }
                    dispatch(1);
                }
            }
            if (progress.totalSize <= 0) {
                progress.totalSize = progress.currentSize;
            }
            progress.fraction = 1;
            progress.status = Progress.FINISH;
            dispatch(3);
        } catch (Exception e) {
            progress.exception = e;
            progress.status = Progress.ERROR;
            dispatch(2);
        }
    }

    /** 0 start, 1 progress, 2 error, 3 finish. */
    private void dispatch(final int what) {
        post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener l : listeners) {
                    if (what == 0) {
                        l.onStart(progress);
                    } else if (what == 1) {
                        l.onProgress(progress);
                    } else if (what == 2) {
                        l.onError(progress);
                    } else {
                        l.onFinish(new File(progress.filePath), progress);
                    }
                }
            }
        });
    }

    private void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }
}
