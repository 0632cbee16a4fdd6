// Part of the NoHttp 1.1.x stand-in: where CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE keeps replies,
// by cache key. Under the app's cache dir (cache/nohttp) once NoHttp.initialize was called, else in memory.
package com.yanzhenjie.nohttp.rest;

import android.content.Context;

import com.yanzhenjie.nohttp.NoHttp;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class CacheStore {

    /**
     * An entry keeps only the reply body and its charset, while NoHttp's own cache entries also
     * hold the reply headers and an expiry time.
     */
    static final class Entry {
        final byte[] body;
        final Charset charset;

        Entry(byte[] body, Charset charset) {
            this.body = body;
            this.charset = charset;
        }
    }

    private static final Map<String, Entry> MEMORY = new ConcurrentHashMap<>();

    private CacheStore() {
    }

    static synchronized void put(String key, byte[] body, Charset charset) {
        File file = fileFor(key);
        if (file == null) {
            MEMORY.put(key, new Entry(body, charset));
            return;
        }
        file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeUTF(charset.name());
            out.write(body);
        } catch (IOException ignored) {
            // a reply that cannot be kept is simply not cached
        }
    }

    static synchronized Entry get(String key) {
        File file = fileFor(key);
        if (file == null) {
            return MEMORY.get(key);
        }
        if (!file.isFile()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            Charset charset = Charset.forName(in.readUTF());
            return new Entry(Request.readAll(in), charset);
        } catch (IOException e) {
            return null;
        }
    }

    private static File fileFor(String key) {
        Context context = NoHttp.getContext();
        if (context == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return new File(new File(context.getCacheDir(), "nohttp"), name.toString());
        } catch (Exception e) {
            return null;
        }
    }
}
