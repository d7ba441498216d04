/*
 * Classifies file names or URLs as pictures or videos by their lowercase extension, and prints
 * byte counts in the largest fitting unit. getExtension is the shared step, and MapTable also
 * relies on it for MIME lookups.
 */
package com.syrirel.gasmanager.utils;

import java.util.Locale;

/** File kinds by extension, sizes as text. */
public class FileUtils {
    private static final String[] PICTURES = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};
    private static final String[] VIDEOS = {"mp4", "3gp", "avi", "mov", "mkv", "wmv", "flv", "rmvb", "m4v"};

    /**
     * "photo.JPG?w=1" gives "jpg": the query is cut off first, then the text after the last dot is
     * lowercased. A null name or a name without a dot gives "".
     */
    public static String getExtension(String name) {
        if (name == null) {
            return "";
        }
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    public static boolean isPic(String name) {
        return in(getExtension(name), PICTURES);
    }

    public static boolean isVideo(String name) {
        return in(getExtension(name), VIDEOS);
    }

    /**
     * Plain linear scan; ext is already lowercase, which matches the lowercase entries in both
     * lists.
     */
    private static boolean in(String ext, String[] list) {
        for (String s : list) {
            if (s.equals(ext)) {
                return true;
            }
        }
        return false;
    }

    /** Byte count as B, KB, MB or GB with two decimals. */
    public static String byte2FitMemorySize(long bytes) {
        // Negative counts give "". Thresholds are powers of 1024, so 1536 prints as 1.50KB and
        // 1023 as 1023.00B. The default locale is used, so the decimal mark may be a comma.
        if (bytes < 0) {
            return "";
        } else if (bytes < 1024) {
            return String.format(Locale.getDefault(), "%.2fB", (double) bytes);
        } else if (bytes < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", bytes / 1024d);
        } else if (bytes < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", bytes / 1048576d);
        }
        return String.format(Locale.getDefault(), "%.2fGB", bytes / 1073741824d);
    }
}
