/*
 * The whole file is read into memory through a buffer and returned as one Base64 string. Missing
 * paths and read errors both give null.
 */
package com.syrirel.gasmanager.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtil {
    /** The image file's bytes as Base64 (no line breaks); null if it cannot be read. */
    public static String imagePathToBase64(String path) {
        // A null path, a directory or a missing file all return null before any stream is opened.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reading stops when read returns -1 at the end of the file.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the result on a single line, with no newline every 76 characters.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
