// Stand-in for the Aria download library (the 3.8 release served lacks NormalTaskListener): a small
// downloader over OkHttp 3 that reports to the registered objects' generated $$DownloadListenerProxy.
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public class Aria {
    public static DownloadReceiver download(Object obj) { return new DownloadReceiver(obj); }
}
