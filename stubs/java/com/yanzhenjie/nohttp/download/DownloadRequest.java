// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.download.DownloadRequest): streams a URL into
// folder/fileName, run by a DownloadQueue. The bytes go to fileName + ".nohttp" first and are renamed
// when complete. isRange resumes a partial file with a Range header (the server may answer in full);
// isDeleteOld deletes an existing file of that name first, otherwise an existing file finishes the
// download at once.
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public class DownloadRequest extends BasicRequest {

    private final String folder;
    private final String fileName;
    private final boolean isRange;
    private final boolean isDeleteOld;

    public DownloadRequest(String url, RequestMethod requestMethod, String fileFolder, String filename,
                           boolean isRange, boolean isDeleteOld) {
        super(url, requestMethod);
        this.folder = fileFolder;
        this.fileName = filename;
        this.isRange = isRange;
        this.isDeleteOld = isDeleteOld;
    }

    /** Runs the download on the calling (worker) thread, posting the listener calls to the main looper. */
    void execute(final int what, final DownloadListener listener) {
        if (isCanceled()) {
            postToMain(() -> listener.onCancel(what));
            return;
        }
        try {
            File dir = new File(folder);
            dir.mkdirs();
            final File target = new File(dir, fileName);
            if (target.exists()) {
                if (isDeleteOld) {
                    target.delete();
                } else {
                    postToMain(() -> listener.onFinish(what, target.getAbsolutePath()));
                    return;
                }
            }
            File temp = new File(dir, fileName + ".nohttp");
            long range = isRange && temp.exists() ? temp.length() : 0;

            HttpURLConnection connection = openConnection();
            if (range > 0) {
                connection.setRequestProperty("Range", "bytes=" + range + "-");
            }
            final int code = connection.getResponseCode();
            if (code >= 400) {
                throw new Exception("The server answered " + code + " for the download.");
            }
            final boolean resume = range > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            if (!resume) {
                range = 0;
            }
            long length = connection.getContentLengthLong();
            final long rangeSize = range;
            final long allCount = length < 0 ? 0 : range + length;
            // onStart receives an empty Headers here, whereas NoHttp passes the headers of the
            // server's reply.
            postToMain(() -> listener.onStart(what, resume, rangeSize, new Headers(), allCount));

            long count = range;
            int lastProgress = -1;
            long startTime = System.currentTimeMillis();
            InputStream in = connection.getInputStream();
            try (OutputStream out = new FileOutputStream(temp, resume)) {
                byte[] buffer = new byte[8192];
                int n;
                while (!isCanceled() && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    count += n;
                    final int progress = allCount > 0 ? (int) (count * 100 / allCount) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        long elapsed = Math.max(1, System.currentTimeMillis() - startTime);
                        final long fileCount = count;
                        final long speed = (count - rangeSize) * 1000 / elapsed;
                        postToMain(() -> listener.onProgress(what, progress, fileCount, speed));
                    }
                }
            } finally {
                in.close();
            }
            if (isCanceled()) {
                postToMain(() -> listener.onCancel(what));
                return;
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot move the download to " + target);
            }
            postToMain(() -> listener.onFinish(what, target.getAbsolutePath()));
        } catch (final Exception e) {
            if (isCanceled()) {
                postToMain(() -> listener.onCancel(what));
            } else {
                postToMain(() -> listener.onDownloadError(what, toError(e)));
            }
        } finally {
            closeConnection();
        }
    }
}
