// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.BasicRequest): what rest.Request and
// download.DownloadRequest share — URL, method, cancel sign, opening the HttpURLConnection, mapping
// failures to the error classes, and posting listener calls to the main looper.
package com.yanzhenjie.nohttp;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

public abstract class BasicRequest {

    private static final int TIMEOUT_MILLIS = 10 * 1000;

    private final String url;
    private final RequestMethod method;
    private Object cancelSign;
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;

    protected BasicRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    protected String url() {
        return url;
    }

    protected RequestMethod method() {
        return method;
    }

    public void setCancelSign(Object sign) {
        this.cancelSign = sign;
    }

    /** Cancels this request when it carries the given sign. */
    public void cancelBySign(Object sign) {
        if (cancelSign == sign) {
            cancel();
        }
    }

    /** Marks the request cancelled and aborts its connection if it is running. */
    public void cancel() {
        canceled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    /** Opens the connection for the URL and method, with NoHttp's 10 s connect and read timeouts. */
    protected HttpURLConnection openConnection() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(escapeUrl(url())).openConnection();
        c.setRequestMethod(method.name());
        c.setConnectTimeout(TIMEOUT_MILLIS);
        c.setReadTimeout(TIMEOUT_MILLIS);
        c.setUseCaches(false);
        connection = c;
        if (canceled) {
            c.disconnect();
        }
        return c;
    }

    /**
     * URLs the app builds by hand are not encoded; like the library, send the
     * characters a URL can't hold (spaces, Chinese text, a stray %) percent-encoded as UTF-8.
     */
    static String escapeUrl(String url) {
        StringBuilder sb = new StringBuilder();
        byte[] bytes = url.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xff;
            boolean escape = b <= 0x20 || b >= 0x7f || "\"<>\\^`{|}".indexOf(b) >= 0;
            if (b == '%') {
                escape = i + 2 >= bytes.length || Character.digit(bytes[i + 1], 16) < 0
                        || Character.digit(bytes[i + 2], 16) < 0;
            }
            if (escape) {
                sb.append('%').append(String.format("%02X", b));
            } else {
                sb.append((char) b);
            }
        }
        return sb.toString();
    }

    protected void closeConnection() {
        HttpURLConnection c = connection;
        connection = null;
        if (c != null) {
            c.disconnect();
        }
    }

    /** Maps a transport failure to the error class the listeners check with instanceof. */
    protected static Exception toError(Exception e) {
        if (e instanceof SocketTimeoutException) {
            return new TimeoutError(e.getMessage(), e);
        } else if (e instanceof UnknownHostException) {
            return new UnKnownHostError(e.getMessage(), e);
        } else if (e instanceof MalformedURLException || e instanceof IllegalArgumentException) {
            return new URLError(e.getMessage(), e);
        } else if (e instanceof IOException) {
            return new NetworkError(e.getMessage(), e);
        }
        return e;
    }

    /** Runs the listener call on the main looper, in the order the calls are posted. */
    protected static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
