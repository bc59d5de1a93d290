/*
 * Measures and empties the app's internal and external cache directories by walking them
 * recursively. getCacheSize adds up the file lengths and formats the total in steps of 1024.
 * clearCache deletes contents depth first. A directory that is missing or null counts as zero
 * bytes and is skipped when clearing.
 */
package com.smart.dntz.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtils {

    /**
     * Total size of the cache folders as text, e.g. "0B", "12.5KB", "3.2MB".
     */
    public static String getCacheSize(Context context) {
        // getExternalCacheDir can return null, for example when there is no external storage;
        // folderSize counts that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    public static void clearCache(Context context) {
        clearFolder(context.getCacheDir());
        clearFolder(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory or on an I/O error, and that subtree
        // then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void clearFolder(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // File.delete only removes a directory once it is empty, so the recursion has to
                // run first. A delete that fails is ignored.
                clearFolder(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long size) {
        // For example, 1023 stays "1023B", while 1536 becomes 1.5 and prints as "1.5KB". Locale.US
        // keeps the decimal separator a point.
        if (size < 1024) {
            return size + "B";
        }
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024.0);
    }
}
