/*
 * Empties the app's cache folder by deleting its files and subfolders depth first.
 */
package com.lornenix.eleganthouse.util;

import android.content.Context;

import java.io.File;

/**
 * 清除应用缓存
 */
public class DataCleanManager {

    /**
     * Deletes what is inside the app's cache folder (the folder itself stays).
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesIn(context.getCacheDir());
    }

    static void deleteFilesIn(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        // listFiles returns null on an I/O error; the folder is then left as it is.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // A subfolder is emptied first because File.delete fails on a folder that is not
                // empty.
                deleteFilesIn(file);
            }
            file.delete();
        }
    }
}
