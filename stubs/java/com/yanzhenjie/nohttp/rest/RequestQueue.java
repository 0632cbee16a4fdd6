// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.rest.RequestQueue): runs added requests on a fixed
// pool of worker threads, in the order added, and posts each listener call to the main looper
// (onStart before the request is sent, then onSucceed or onFailed, then onFinish). A request cancelled
// before or while it runs gets no further listener call.
package com.yanzhenjie.nohttp.rest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private final ExecutorService executor;
    private final List<Request<?>> requests = new ArrayList<>();

    public RequestQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(threadPoolSize, runnable -> {
            Thread thread = new Thread(runnable, "NoHttp-Request");
            thread.setDaemon(true);
            return thread;
        });
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        synchronized (requests) {
            requests.add(request);
        }
        executor.execute(() -> run(what, request, listener));
    }

    private <T> void run(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        if (request.isCanceled()) {
            remove(request);
            return;
        }
        request.postToMainLooper(() -> {
            if (!request.isCanceled()) {
                listener.onStart(what);
            }
        });
        final Response<T> response = request.execute();
        if (request.isCanceled()) {
            remove(request);
            return;
        }
        request.postToMainLooper(() -> {
            remove(request);
            if (request.isCanceled()) {
                return;
            }
            if (response.getException() == null) {
                listener.onSucceed(what, response);
            } else {
                listener.onFailed(what, response);
            }
            listener.onFinish(what);
        });
    }

    private void remove(Request<?> request) {
        synchronized (requests) {
            requests.remove(request);
        }
    }

    /** Cancels the waiting and running requests that carry this sign. */
    public void cancelBySign(Object sign) {
        synchronized (requests) {
            for (Request<?> request : requests) {
                request.cancelBySign(sign);
            }
        }
    }

    /** Cancels every waiting and running request. */
    public void cancelAll() {
        synchronized (requests) {
            for (Request<?> request : requests) {
                request.cancel();
            }
        }
    }
}
