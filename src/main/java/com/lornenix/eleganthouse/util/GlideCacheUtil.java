/*
 * Reports and clears Glide's image cache through one shared instance. getCacheSize walks the
 * disk-cache folder under the app's cache directory recursively and formats the byte total.
 * clearImageAllCache empties the memory cache on the calling thread and starts a thread to clear
 * the disk cache. Both methods rely on cacheDir naming the same folder that Glide's internal disk
 * cache uses.
 */
package com.lornenix.eleganthouse.util;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;
import java.util.Locale;

/**
 * Glide 图片缓存的大小与清除
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Glide's default internal disk-cache folder inside context.getCacheDir(); measuring and
     * clearing both go through it.
     */
    private File cacheDir(Context context) {
        return new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
    }

    /**
     * The size of Glide's disk cache as text, e.g. "0.0B", "12.5KB", "3.2MB".
     */
    public String getCacheSize(Context context) {
        return formatSize(folderSize(cacheDir(context)));
    }

    /**
     * Clears the memory cache now and the disk cache on a worker thread, as Glide requires.
     */
    public void clearImageAllCache(final Context context) {
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
        DataCleanManager.deleteFilesIn(cacheDir(context));
    }

    /**
     * Sums file lengths depth-first. A missing folder counts as 0, and a folder whose listFiles
     * gives null adds nothing.
     */
    private long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Steps by 1024. For example, 512 bytes gives "512.0B", and 12800 bytes gives 12800/1024 =
     * 12.5, so "12.5KB"; Locale.US keeps the dot as the decimal mark.
     */
    static String formatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return size + ".0B";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", gb);
    }
}
