// Stand-in for the app's backend (test scope): one request as the endpoints see it.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request to /api/PATH. Its parameters, as text, come merged from the query string, an
 * x-www-form-urlencoded body, the top-level keys of a JSON body and the plain fields of a
 * multipart body; multipart parts with a file name are the uploads. A key sent twice keeps its
 * first value.
 */
public class Req {
    /** One uploaded file. */
    public static final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private final Backend backend;
    private final String method;
    private final String path;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, List<Upload>> files = new LinkedHashMap<>();
    private JSONObject json;

    Req(Backend backend, String method, String path, String rawQuery, String contentType, byte[] body) {
        this.backend = backend;
        this.method = method;
        this.path = path;
        if (rawQuery != null)
            parseForm(rawQuery);
        String type = contentType == null ? "" : contentType.toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            parseMultipart(contentType, body);
        } else if (type.contains("json") || text.startsWith("{")) {
            if (!text.isEmpty()) {
                json = JSON.parseObject(text);
                for (String k : json.keySet()) {
                    Object v = json.get(k);
                    if (v != null)
                        put(k, v instanceof String ? (String) v : JSON.toJSONString(v));
                }
            }
        } else if (!text.isEmpty()) {
            parseForm(new String(body, StandardCharsets.ISO_8859_1));
        }
    }

    public Backend backend() {
        return backend;
    }

    public Store store() {
        return backend.store();
    }

    public String method() {
        return method;
    }

    /** The path after /api/, as the app writes it (e.g. Common/getScreenAdvertising). */
    public String path() {
        return path;
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The JSON body, or null when the body was not JSON. */
    public JSONObject json() {
        return json;
    }

    /** Uploads by field name. */
    public Map<String, List<Upload>> files() {
        return Collections.unmodifiableMap(files);
    }

    public String str(String key) {
        return params.get(key);
    }

    public String str(String key, String def) {
        String v = params.get(key);
        return v == null ? def : v;
    }

    /** True when the key was sent with a non-empty value. */
    public boolean has(String key) {
        String v = params.get(key);
        return v != null && !v.trim().isEmpty();
    }

    public int intParam(String key, int def) {
        try {
            return Integer.parseInt(params.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** 1-based page from "page"; 1 when missing or below 1. */
    public int page() {
        return Math.max(1, intParam("page", 1));
    }

    /** Page size from "pagesize"; 10 when missing or below 1. */
    public int pageSize() {
        int n = intParam("pagesize", 10);
        return n < 1 ? 10 : n;
    }

    public String siteId() {
        return str("site_id");
    }

    public String token() {
        return str("token");
    }

    /** The user record whose session holds this request's token, or null. */
    public JSONObject user() {
        if (!has("token"))
            return null;
        JSONObject session = store().find("sessions", "token", token());
        return session == null ? null : store().find("users", "id", session.get("user_id"));
    }

    private void put(String key, String value) {
        params.putIfAbsent(key, value);
    }

    private void parseForm(String raw) {
        for (String pair : raw.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            put(decode(k), decode(v));
        }
    }

    /**
     * Undoes form encoding. A URL built by hand is not encoded, so the text may
     * hold raw UTF-8 (read by the server as ISO-8859-1) or a bare '%'; both are kept as sent.
     */
    static String decode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '+') {
                out.write(' ');
            } else if (c == '%' && i + 2 < s.length() && hex(s.charAt(i + 1)) >= 0 && hex(s.charAt(i + 2)) >= 0) {
                out.write(hex(s.charAt(i + 1)) * 16 + hex(s.charAt(i + 2)));
                i += 2;
            } else if (c < 256) {
                out.write(c);
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(char c) {
        return Character.digit(c, 16);
    }

    private void parseMultipart(String contentType, byte[] body) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary="))
                boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null)
            return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-')
                break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0)
                break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next)
                break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null) {
                if (fileName != null)
                    files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Upload(fileName, data));
                else
                    put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        for (String line : head.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition"))
                continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(name + "=")) {
                    String v = part.substring(name.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2)
                        v = v.substring(1, v.length() - 1);
                    return v;
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++)
                if (hay[i + j] != needle[j])
                    continue outer;
            return i;
        }
        return -1;
    }
}
