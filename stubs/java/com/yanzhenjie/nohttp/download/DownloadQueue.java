// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.download.DownloadQueue): runs added downloads on a
// fixed pool of worker threads, in the order added; cancelling one reports onCancel.
package com.yanzhenjie.nohttp.download;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadQueue {

    private final ExecutorService executor;
    private final List<DownloadRequest> requests = new ArrayList<>();

    public DownloadQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(threadPoolSize, runnable -> {
            Thread thread = new Thread(runnable, "NoHttp-Download");
            thread.setDaemon(true);
            return thread;
        });
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        synchronized (requests) {
            requests.add(request);
        }
        executor.execute(() -> {
            try {
                request.execute(what, listener);
            } finally {
                synchronized (requests) {
                    requests.remove(request);
                }
            }
        });
    }

    /** Cancels the waiting and running downloads that carry this sign. */
    public void cancelBySign(Object sign) {
        synchronized (requests) {
            for (DownloadRequest request : requests) {
                request.cancelBySign(sign);
            }
        }
    }

    /** Cancels every waiting and running download. */
    public void cancelAll() {
        synchronized (requests) {
            for (DownloadRequest request : requests) {
                request.cancel();
            }
        }
    }
}
