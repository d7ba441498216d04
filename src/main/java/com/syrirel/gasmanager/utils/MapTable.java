/*
 * Holds a fixed table from lowercase file extensions to MIME types, and uses it to open a local
 * path, a web URL or a content Uri with ACTION_VIEW. The extension comes from
 * FileUtils.getExtension, so letter case and any query string do not affect the lookup. When the
 * path is empty or no app can take the intent, the user sees a short toast instead of an
 * exception.
 */
package com.syrirel.gasmanager.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** File extension to MIME type table; opens a file or URL in an app that shows that type. */
public class MapTable {
    /**
     * Filled once by the static block below and only read afterwards.
     */
    private static final Map<String, String> MIME = new HashMap<>();

    static {
        String[][] table = {
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
                {"bmp", "image/bmp"}, {"webp", "image/webp"},
                {"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"avi", "video/x-msvideo"}, {"mov", "video/quicktime"},
                {"mkv", "video/x-matroska"}, {"wmv", "video/x-ms-wmv"}, {"flv", "video/x-flv"}, {"m4v", "video/x-m4v"},
                {"rmvb", "audio/x-pn-realaudio"},
                {"mp3", "audio/mpeg"}, {"wav", "audio/x-wav"}, {"amr", "audio/amr"}, {"m4a", "audio/mp4a-latm"},
                {"pdf", "application/pdf"}, {"doc", "application/msword"},
                {"docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
                {"xls", "application/vnd.ms-excel"},
                {"xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
                {"ppt", "application/vnd.ms-powerpoint"},
                {"pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
                {"txt", "text/plain"}, {"log", "text/plain"}, {"xml", "text/plain"}, {"htm", "text/html"},
                {"html", "text/html"}, {"zip", "application/zip"}, {"rar", "application/x-rar-compressed"},
                {"apk", "application/vnd.android.package-archive"},
        };
        // Each row is an extension and its type; a repeated extension would keep the later row,
        // since put overwrites.
        for (String[] row : table) {
            MIME.put(row[0], row[1]);
        }
    }

    public static String getMIMEType(String path) {
        String type = MIME.get(FileUtils.getExtension(path));
        return type == null ? "*/*" : type;
    }

    public static void openFile(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        // Web and content addresses are parsed as they are; anything else is taken as a filesystem
        // path and wrapped as a file Uri.
        Uri uri = path.startsWith("http://") || path.startsWith("https://") || path.startsWith("content://")
                ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-Activity context start the viewer, and the read grant lets the
        // viewer open a content Uri this app holds.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, getMIMEType(path));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // Reached when no installed app handles this type or the target refuses the Uri, so
            // openFile itself does not throw for those cases.
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
