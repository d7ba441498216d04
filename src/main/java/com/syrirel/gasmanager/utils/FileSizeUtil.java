/*
 * Measures a single file, or a folder by recursively summing every file beneath it. It then
 * converts the byte total to the requested unit and rounds it. The path overload only wraps the
 * string in a File, so a path that does not exist measures 0.
 */
package com.syrirel.gasmanager.utils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Size of a file or folder in the unit asked: 1 B, 2 KB, 3 MB, 4 GB (two decimals). */
public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    public static double getFileOrFilesSize(File file, int sizeType) {
        return convert(sizeOf(file), sizeType);
    }

    public static double getFileOrFilesSize(String path, int sizeType) {
        return getFileOrFilesSize(new File(path), sizeType);
    }

    /**
     * A null or missing file counts as 0 bytes, so a bad path never throws here.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        // listFiles returns null for a folder that cannot be listed, and such a folder then adds
        // nothing to the total.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    private static double convert(long bytes, int sizeType) {
        double value;
        switch (sizeType) {
            case SIZETYPE_KB:
                value = bytes / 1024d;
                break;
            case SIZETYPE_MB:
                value = bytes / 1048576d;
                break;
            case SIZETYPE_GB:
                value = bytes / 1073741824d;
                break;
            // Any sizeType other than 2, 3 or 4 is reported in plain bytes.
            default:
                value = bytes;
        }
        // BigDecimal rounds half up to two places: 1,500,000 bytes in MB is 1.4305..., giving
        // 1.43.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
