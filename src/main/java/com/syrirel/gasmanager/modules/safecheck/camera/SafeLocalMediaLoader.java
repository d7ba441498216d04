/*
 * Finds the folder where inspection photos are kept and lists its image files as LocalMedia items
 * for the picker grid; a recursive delete helper sits beside them. getSafeCheckFile picks a
 * storage root by Android version and by whether external storage is mounted, then appends the
 * relative path. getFilesAllName lists that folder and keeps only the names that checkIsImageFile
 * accepts by extension.
 */
package com.syrirel.gasmanager.modules.safecheck.camera;

import android.content.Context;
import android.os.Environment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地媒体数据加载类
 */
public class SafeLocalMediaLoader {
    public static String safePic = "/zkhyGas/manager/task/safecheck/pics";

    public SafeLocalMediaLoader() {
    }


    /**
     * Returns null when the path is not a readable directory. Otherwise the result follows
     * listFiles order with non-images skipped, and each item carries only its path, with zero and
     * empty values for the other constructor arguments.
     */
    public static List<LocalMedia> getFilesAllName(String path) {
        File file = new File(path);
        File[] files = file.listFiles();
        if (files == null) {
            return null;
        }
        List<String> strs = null;
        strs = new ArrayList<String>();
        for (int i = 0; i < files.length; i++) {
            if (checkIsImageFile(files[i].getPath())) {
                strs.add(files[i].getPath());
            }
        }
        List<LocalMedia> images = new ArrayList<>();
        for (String listimage : strs) {

            LocalMedia local = new LocalMedia(listimage, 0, 0, "");
            images.add(local);
        }

        return images;
    }

    public static boolean checkIsImageFile(String fName) {

        boolean isImageFile = false;

//获取文件扩展名
        String FileEnd = fName.substring(fName.lastIndexOf(".") + 1, fName.length()).toLowerCase();

        if (FileEnd.equals("jpg") || FileEnd.equals("png") || FileEnd.equals("gif")
                || FileEnd.equals("jpeg") || FileEnd.equals("bmp")) {

            isImageFile = true;

        } else {

            isImageFile = false;

        }
        return isImageFile;

    }

    public static String getSafeCheckFile(Context mContext, String path) {
        String directory = null;
        String state = Environment.getExternalStorageState();
        File rootDir;
        // On Android Q or later the root is the app's external Pictures folder, and before Q it is
        // the external storage root; with storage unmounted both fall back to the cache folder.
        if (SdkVersionUtils.checkedAndroid_Q()) {
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                rootDir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            } else {
                rootDir = mContext.getCacheDir();
            }
        } else {
            if (state.equals(Environment.MEDIA_MOUNTED)) {
                rootDir = Environment.getExternalStorageDirectory();
            } else {
                rootDir = mContext.getCacheDir();
            }
        }
        // path begins with a slash, so plain concatenation gives a nested folder; nothing is
        // created on disk here.
        File folderDir = new File(rootDir.getAbsolutePath() + path);
        directory = folderDir.getAbsolutePath();

        return directory;

    }

    /**
     * 删除目录下的所有文件和子文件夹，但不删除该目录本身
     */
    public static void deleteAllFiles(File root) {
        // Subfolders are emptied first because File.delete fails on a non-empty directory. A
        // failed delete returns false and is not reported.
        if (root == null) {
            return;
        }

        File[] files = root.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) { // 判断是否为文件夹
                    deleteAllFiles(f);
                    try {
                        f.delete();
                    } catch (Exception e) {
                    }
                } else {
                    if (f.exists()) { // 判断是否存在
                        deleteAllFiles(f);
                        try {
                            f.delete();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }


}
