/*
 * Builds file-system paths for the app's database, task pictures, signatures and portrait cache.
 * Picture directories live under one base folder on shared external storage, and each picture
 * getter creates its folder before returning the path, so callers can write files at once.
 * Signature and generic paths come from the app-specific files directory instead, with internal
 * storage used when external storage is not mounted.
 */
package com.syrirel.gasmanager.commonconfig;

import android.content.Context;
import android.os.Environment;

import com.syrirel.gasmanager.modules.base.app.MyApp;

import java.io.File;

/**
 * description:路径配置
 */
public class PathConfig {

    /**
     * Computed once, when the class loads, from the shared external storage root.
     */
    private static String basePath = Environment.getExternalStorageDirectory() + "/zkhyGas/manager";

    private static final String DB_PATH = "db";
    private static final String READ_PIC_PATH = "task/read/pics";
    public static final String SAFE_CHECK_PIC_PATH = "task/safecheck/pics";
    private static final String INSTALL_PIC_PATH = "task/install/pics";
    private static final String SIGN_PIC_PATH = "signs";

    public static final String PATH_HEAD = "/zkhyGas/manager/";
    /**
     * 数据库路径
     */
    public static String getDbPath() {
        // Unlike the picture getters, this one does not create the directory.
        return basePath + File.separator + DB_PATH;
    }

    /**
     * 抄表图片*****************************************************************************************
     */
    //获取抄表图片路径
    public static String getReadPicPath(){
        File file = new File(basePath + File.separator + READ_PIC_PATH);
        if (!file.exists()){
            file.mkdirs();
        }
        return basePath + File.separator + READ_PIC_PATH;
    }

    //获取自动生成的图片名
    public static String getReadAutoPicName() {
        // The name is the current time in milliseconds, so two calls within the same millisecond
        // return the same path.
        return getReadPicPath() + File.separator + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 安装任务图片*****************************************************************************************
     */
    public static String getInstallPicPath(){
        File file = new File(basePath + File.separator + INSTALL_PIC_PATH);
        if (!file.exists()){
            file.mkdirs();
        }
        return basePath + File.separator + INSTALL_PIC_PATH;
    }

    //获取自动生成的图片名
    public static String getInstallAutoPicName() {
        return getInstallPicPath() + File.separator + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 隐患检查任务图片*****************************************************************************************
     */
    public static String getSafeCheckPicPath(){
        File file = new File(basePath + File.separator + SAFE_CHECK_PIC_PATH);
        if (!file.exists()){
            file.mkdirs();
        }
        return basePath + File.separator + SAFE_CHECK_PIC_PATH;
    }

    /**
     * 签名图片路径
     */
    public static String getSignImagePath(Context context) {
        return getFilePath(context, SIGN_PIC_PATH);
    }

    /**
     * 用户头像缓存存储目录
     */
    public static String getPortraitCacheDir() {
        File dir = MyApp.getInstance().getExternalFilesDir("portrait");
        // Returns null when the external files directory is unavailable, so callers must check.
        return dir==null ? null : dir.getAbsolutePath();
    }

    public static String getFilePath(Context context, String dir) {
        String path;
        // Mount state is checked first. When storage is mounted the path is the app's external
        // files directory for dir; otherwise it is the internal files directory plus dir, for
        // example files/signs.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            path = context.getExternalFilesDir(dir).getAbsolutePath();
        } else {
            path = context.getFilesDir() + File.separator + dir;
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return path;
    }
}
