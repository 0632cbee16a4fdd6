// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.rest.Request): one HTTP request with its parameters,
// files, JSON body, cache key/mode and cancel sign, run by a RequestQueue.
// A GET sends the parameters added to it in its URL, form-encoded as UTF-8, after any query the caller built.
// A POST sends the JSON body set by setDefineRequestBodyForJson (application/json), else, when a
// Binary was added, multipart/form-data (parameters first, then one file part per Binary under its key),
// else the parameters as application/x-www-form-urlencoded (UTF-8). Every HTTP reply counts as a
// success (bodies of 4xx/5xx replies too); only transport failures are failures.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.BasicRequest;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public abstract class Request<T> extends BasicRequest {

    /** Values are String or Binary, in the order they were added. */
    private final Map<String, List<Object>> params = new LinkedHashMap<>();
    private boolean hasBinary;
    private String jsonBody;
    private String cacheKey;
    /**
     * The mode stays null unless setCacheMode is called, and a null mode skips the cache entirely,
     * whereas NoHttp's own requests start in CacheMode.DEFAULT, which follows the reply's HTTP
     * cache headers.
     */
    private CacheMode cacheMode;

    public Request(String url, RequestMethod method) {
        super(url, method);
    }

    /** Adds each entry as a text parameter (the value's toString; null gives an empty value). */
    public void add(Map<String, ?> params) {
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            Object value = entry.getValue();
            addValue(entry.getKey(), value == null ? "" : value.toString());
        }
    }

    public void add(String key, Binary binary) {
        addValue(key, binary);
        hasBinary = true;
    }

    /** Adds several file parts under the same key. */
    public void add(String key, List<Binary> binaries) {
        for (Binary binary : binaries) {
            add(key, binary);
        }
    }

    public void setDefineRequestBodyForJson(String json) {
        this.jsonBody = json;
    }

    public void setCacheKey(String key) {
        this.cacheKey = key;
    }

    public void setCacheMode(CacheMode mode) {
        this.cacheMode = mode;
    }

    private void addValue(String key, Object value) {
        List<Object> values = params.get(key);
        if (values == null) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
    }

    /** Turns the reply body into the result type. */
    protected abstract T parseResponse(byte[] body, Charset charset);

    void postToMainLooper(Runnable runnable) {
        postToMain(runnable);
    }

    /** Runs the request on the calling (worker) thread. */
    Response<T> execute() {
        try {
            HttpURLConnection connection = openConnection();
            if (method() == RequestMethod.POST) {
                writeBody(connection);
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body = in == null ? new byte[0] : readAll(in);
            Charset charset = charsetOf(connection.getContentType());
            if (cacheMode != null && code >= 200 && code < 300) {
                CacheStore.put(cacheKey(), body, charset);
            }
            return new Response<>(parseResponse(body, charset), null);
        } catch (Exception e) {
            if (cacheMode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE && e instanceof IOException
                    && !(e instanceof MalformedURLException) && !isCanceled()) {
                CacheStore.Entry cached = CacheStore.get(cacheKey());
                if (cached != null) {
                    return new Response<>(parseResponse(cached.body, cached.charset), null);
                }
            }
            return new Response<>(null, toError(e));
        } finally {
            closeConnection();
        }
    }

    @Override
    protected String url() {
        String url = super.url();
        if (method() == RequestMethod.POST || params.isEmpty()) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + formEncode();
    }

    private String cacheKey() {
        return cacheKey != null ? cacheKey : url();
    }

    private void writeBody(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        String contentType;
        if (jsonBody != null) {
            contentType = "application/json";
            body.write(jsonBody.getBytes(StandardCharsets.UTF_8));
        } else if (hasBinary) {
            String boundary = "NoHttpBoundary" + UUID.randomUUID().toString().replace("-", "");
            contentType = "multipart/form-data; boundary=" + boundary;
            writeMultipart(body, boundary);
        } else {
            contentType = "application/x-www-form-urlencoded";
            body.write(formEncode().getBytes(StandardCharsets.UTF_8));
        }
        byte[] bytes = body.toByteArray();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        connection.setFixedLengthStreamingMode(bytes.length);
        OutputStream out = connection.getOutputStream();
        try {
            out.write(bytes);
        } finally {
            out.close();
        }
    }

    private String formEncode() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<Object>> entry : params.entrySet()) {
            for (Object value : entry.getValue()) {
                if (value instanceof Binary) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8));
                sb.append('=');
                sb.append(URLEncoder.encode((String) value, StandardCharsets.UTF_8));
            }
        }
        return sb.toString();
    }

    private void writeMultipart(ByteArrayOutputStream out, String boundary) throws IOException {
        for (Map.Entry<String, List<Object>> entry : params.entrySet()) {
            for (Object value : entry.getValue()) {
                if (value instanceof Binary) {
                    continue;
                }
                writeAscii(out, "--" + boundary + "\r\n");
                writeUtf8(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n");
                writeAscii(out, "Content-Type: text/plain; charset=utf-8\r\n\r\n");
                writeUtf8(out, (String) value);
                writeAscii(out, "\r\n");
            }
        }
        for (Map.Entry<String, List<Object>> entry : params.entrySet()) {
            for (Object value : entry.getValue()) {
                if (!(value instanceof Binary)) {
                    continue;
                }
                Binary binary = (Binary) value;
                writeAscii(out, "--" + boundary + "\r\n");
                writeUtf8(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\""
                        + binary.getFileName() + "\"\r\n");
                writeAscii(out, "Content-Type: " + binary.getMimeType() + "\r\n\r\n");
                InputStream in = binary.openStream();
                try {
                    out.write(readAll(in));
                } finally {
                    in.close();
                }
                writeAscii(out, "\r\n");
            }
        }
        writeAscii(out, "--" + boundary + "--\r\n");
    }

    private static void writeAscii(OutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeUtf8(OutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static Charset charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                part = part.trim();
                if (part.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                    try {
                        return Charset.forName(part.substring(8).replace("\"", "").trim());
                    } catch (Exception ignored) {
                        // an unknown charset falls back to UTF-8
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }
}
