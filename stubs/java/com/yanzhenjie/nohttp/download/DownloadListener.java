// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.download.DownloadListener): download callbacks,
// called on the main looper: onStart, onProgress (each time the percentage changes), then one of
// onFinish, onDownloadError or onCancel.
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.Headers;

public interface DownloadListener {

    void onDownloadError(int what, Exception exception);

    /**
     * @param isResume  whether the download continues a partial file
     * @param rangeSize bytes already on disk when resuming, else 0
     * @param allCount  the whole file's size, or 0 when the server does not tell it
     */
    void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    /**
     * @param progress  percent, 0..100 (0 while the size is unknown)
     * @param fileCount bytes of the file on disk so far
     * @param speed     bytes per second since the start
     */
    void onProgress(int what, int progress, long fileCount, long speed);

    void onFinish(int what, String filePath);

    void onCancel(int what);
}
