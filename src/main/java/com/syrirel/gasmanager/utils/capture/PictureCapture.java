/*
 * Wraps LocalPicSelectHandler with per-operation request codes and one callback, so the host
 * forwards onActivityResult here and gets file paths back. Each launcher records its request code
 * before the handler starts the activity. onActivityResult drops any result that is not RESULT_OK,
 * compares the code with the capture, select and crop codes in that order, and passes the
 * handler's path result to the matching callback method.
 */
package com.syrirel.gasmanager.utils.capture;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.List;

public class PictureCapture {
    private LocalPicSelectHandler picSelectHandler;

    private Callback callback;

    /* 用于区分调用者对图片操作的结果 */
    private int captureRequestCode, selectRequestCode, cropRequestCode;

    public interface Callback {
        void onCaptured(PictureCapture picCapture, @Nullable String capturedFilePath);

        void onSelected(PictureCapture picCapture, @Nullable List<String> selectedFilePath);

        void onCropped(PictureCapture picCapture, @Nullable String croppedFilePath);
    }

    private PictureCapture(@NonNull Activity activity) {
        picSelectHandler = new LocalPicSelectHandler(activity);
    }

    private PictureCapture(@NonNull Fragment fragment) {
        picSelectHandler = new LocalPicSelectHandler(fragment);
    }

    public static PictureCapture newInstance(@NonNull Activity activity) {
        return new PictureCapture(activity);
    }

    public static PictureCapture newInstance(@NonNull Fragment fragment) {
        return new PictureCapture(fragment);
    }

    public PictureCapture callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * When callback is null, matching results are read by nobody and dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 处理系统拍照返回数据
        if (requestCode == captureRequestCode) {
            if (callback != null) {
                callback.onCaptured(this, picSelectHandler.onCaptured(data));
            }
        } else if (requestCode == selectRequestCode) { // 处理相册拾取返回
            if (callback != null) {
                callback.onSelected(this, picSelectHandler.onSelected(data));
            }
        } else if (requestCode == cropRequestCode) {
            if (callback != null) {
                callback.onCropped(this, picSelectHandler.onCropped(data));
            }
        }
    }

    public void capture(int requestCode, String captureFilePath) {
        /* 记录拍照Activity结果的请求码，以便于用于区别拍照操作的结果 */
        captureRequestCode = requestCode;
        picSelectHandler.capture(requestCode, captureFilePath);
    }

    public void select(int requestCode) {
        select(requestCode, 1);
    }

    public void select(int requestCode, int fileType) {
        /* 记录从相册选择文件的结果的请求码 */
        selectRequestCode = requestCode;
        picSelectHandler.select(requestCode, fileType);
    }

    /**
     * 多图上传
     * @param requestCode
     */
    public void multiChoosePic(int requestCode) {
        // Shares selectRequestCode with select, because onSelected can read both single and
        // multi-select results.
        selectRequestCode = requestCode;
        picSelectHandler.multiChoosePic(requestCode);
    }

    /**
     * 水印图片选择
     * @param requestCode
     */
    public void waterMarkerPic(int requestCode) {
        selectRequestCode = requestCode;
        picSelectHandler.waterSelect(requestCode);
    }

    public void crop(int requestCode, String inputFilePath, String outputFilePath, int width, int height) {
        /* 裁剪结果的请求码 */
        cropRequestCode = requestCode;
        picSelectHandler.crop(requestCode, inputFilePath, outputFilePath, width, height);
    }
}
