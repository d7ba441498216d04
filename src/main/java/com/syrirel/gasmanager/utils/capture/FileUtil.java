/*
 * Turns a Uri from a picker into a readable file path in up to three steps. A file Uri, or one
 * without a scheme, yields its path directly. A content Uri is queried for its DATA column, and if
 * that gives no readable file, the content is streamed into a new file in the app's cache. Any
 * failure along the way ends in null instead of an exception.
 */
package com.syrirel.gasmanager.utils.capture;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Maps a picked picture's Uri to a file path. */
public class FileUtil {
    /** The file path behind the Uri: file:// as is, content:// by its DATA column or else copied to the cache; null if unreadable. */
    public static String getFileRealPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri without a scheme is treated as a plain path.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // The column can be absent, null or name a file this app cannot read; every one of
                // these cases falls through to the copy below.
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (Exception ignored) {
            // fall back to a copy
        }
        // getName keeps only the part after the last slash, so the copy is created directly in the
        // cache folder.
        String name = uri.getLastPathSegment() == null ? "picked" : new File(uri.getLastPathSegment()).getName();
        // The millisecond prefix gives repeated picks of the same name separate files in the
        // cache.
        File copy = new File(context.getCacheDir(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports the end of the stream; the caller then
            // receives the cache copy's path.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            // Any failure while opening or copying, including a stream that cannot be read, yields
            // null.
            return null;
        }
    }
}
