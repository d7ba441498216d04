// Stand-in for Aria's download entry point for one object: registers the object's generated
// <class>$$DownloadListenerProxy, and starts downloads.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.scheduler.NormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadReceiver {
    private static final Map<Object, NormalTaskListener<DownloadTask>> LISTENERS = new LinkedHashMap<>();

    private final Object obj;

    public DownloadReceiver(Object obj) { this.obj = obj; }

    @SuppressWarnings("unchecked")
    public void register() {
        try {
            Class<?> proxy = Class.forName(obj.getClass().getName() + "$$DownloadListenerProxy", true,
                    obj.getClass().getClassLoader());
            NormalTaskListener<DownloadTask> listener = (NormalTaskListener<DownloadTask>) proxy.newInstance();
            listener.setListener(obj);
            synchronized (LISTENERS) {
                LISTENERS.put(obj, listener);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no download listener proxy for " + obj.getClass().getName(), e);
        }
    }

    public void unRegister() {
        synchronized (LISTENERS) {
            LISTENERS.remove(obj);
        }
    }

    public HttpBuilderTarget load(String url) { return new HttpBuilderTarget(url); }

    static List<NormalTaskListener<DownloadTask>> listeners() {
        synchronized (LISTENERS) {
            return new ArrayList<>(LISTENERS.values());
        }
    }
}
