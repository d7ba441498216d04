// Stand-in for PictureSelector's file helpers: the camera output file.
package com.luck.picture.lib.tools;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class PictureFileUtils {
    /**
     * A new file for a camera shot (type 1 image, else video) in outputCameraPath under the app's
     * Pictures dir (Android Q and up) or the external storage root, or the cache dir when storage is
     * not mounted; the folder is created.
     */
    public static File createCameraFile(Context context, int type, String outputCameraPath, String format) {
        boolean mounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        File root;
        if (!mounted) {
            root = context.getCacheDir();
        } else if (SdkVersionUtils.checkedAndroid_Q()) {
            root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            root = Environment.getExternalStorageDirectory();
        }
        File dir = new File(root.getAbsolutePath() + (outputCameraPath == null ? "" : outputCameraPath));
        dir.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
        String suffix = format != null && !format.isEmpty() ? format : (type == 1 ? ".jpg" : ".mp4");
        return new File(dir, (type == 1 ? "IMG_" : "VID_") + stamp + suffix);
    }
}
