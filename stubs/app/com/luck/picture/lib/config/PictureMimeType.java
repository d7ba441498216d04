// Stand-in for PictureSelector's media type helpers.
package com.luck.picture.lib.config;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class PictureMimeType {
    public static int ofAll() { return 0; }

    public static int ofImage() { return 1; }

    public static int ofVideo() { return 2; }

    /** MIME type from the file's extension ("image/jpeg" when unknown). */
    public static String fileToType(File file) { return file == null ? "image/jpeg" : createImageType(file.getName()); }

    /** MIME type from the path's extension ("image/jpeg" when unknown). */
    public static String createImageType(String path) {
        String ext = path == null ? "" : MimeTypeMap.getFileExtensionFromUrl(path.replace(' ', '_')).toLowerCase();
        if (ext.isEmpty() && path != null && path.lastIndexOf('.') >= 0) {
            ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (type == null) {
            type = "jpeg".equals(ext) || "jpg".equals(ext) ? "image/jpeg" : "png".equals(ext) ? "image/png" : "mp4".equals(ext) ? "video/mp4" : "image/jpeg";
        }
        return type;
    }

    public static boolean isVideo(String pictureType) { return pictureType != null && pictureType.startsWith("video"); }
}
