/*
 * Launches camera capture, system file picking, multi-item gallery selection, a watermark picture
 * screen and a crop activity from either an Activity or a Fragment host, then turns their results
 * back into file paths. Each public launcher checks the host's runtime type and calls a static
 * Activity or Fragment overload, which builds the Intent and starts it for a result. capture and
 * crop store their target paths in fields, so onCaptured and onCropped later return those paths
 * and ignore the returned Intent. onSelected reads either a single content Uri or a
 * PictureSelector multi-select result. A launcher must therefore run before its matching result
 * method, on the same instance.
 */
package com.syrirel.gasmanager.utils.capture;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.camera.SafeCheckPicActivity;
import com.syrirel.gasmanager.utils.log.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalPicSelectHandler {
    /**
     * Set only by the two constructors, so it is an Activity or a Fragment; every launcher
     * branches on its type.
     */
    private Object host;

    /**
     * Target path from the latest capture call; a second capture before the first result arrives
     * replaces it, and onCaptured returns whichever was stored last.
     */
    private String captureFilePath;

    /**
     * Target path from the latest crop call, returned unchanged by onCropped.
     */
    private String cropFilePath;

    /**
     * Passed to FileProvider.getUriForFile; it must match a provider authority declared by the
     * app, or building the content Uri fails.
     */
    private String fileProviderAuthority;

    public LocalPicSelectHandler(@NonNull Activity activity) {
        host = activity;
        fileProviderAuthority = activity.getPackageName() + ".provider";
    }

    public LocalPicSelectHandler(@NonNull Fragment fragment) {
        host = fragment;
        // getActivity() must be non-null here, so the Fragment must already be attached when this
        // constructor runs.
        fileProviderAuthority = fragment.getActivity().getPackageName() + ".provider";
    }

    /**
     * The camera writes to the file given as EXTRA_OUTPUT instead of returning it, so the path
     * stored by capture is the result and data is not read.
     */
    public String onCaptured(@Nullable Intent data) {
        return captureFilePath;
    }

    /**
     * A non-null getData() is handled as a single picked item; otherwise the Intent is read as a
     * PictureSelector multi-select result.
     */
    public List<String> onSelected(@Nullable Intent data) {
        Uri pictureUri = data.getData();
        List<String> picturePaths = new ArrayList<>();

        if (pictureUri != null) {
            Activity activity;
            if (host instanceof Activity) {
                activity = (Activity) host;
            } else if (host instanceof Fragment) {
                activity = ((Fragment) host).getActivity();
            } else {
                return null;
            }

            // Resolves the content Uri to a file path; an empty result makes the whole call return
            // null instead of an empty list.
            String pictureRealPath = FileUtil.getFileRealPath(activity, pictureUri);
            if (TextUtils.isEmpty(pictureRealPath)) {
                return null;
            } else {
                picturePaths.add(pictureRealPath);
            }
        } else {
            // Each LocalMedia adds its getPath() value in the order returned; an empty selection
            // leaves the list empty.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia localMedia : selectList) {
                picturePaths.add(localMedia.getPath());
            }
        }

        return picturePaths;
    }

    /**
     * The crop activity is asked to write into the file given as EXTRA_OUTPUT, so the path stored
     * by crop is the result and data is not read.
     */
    public String onCropped(@Nullable Intent data) {
        return cropFilePath;
    }

    /**
     * Stores the path first so onCaptured can answer later, creates missing parent directories so
     * the camera can write there, then picks a Uri form by API level.
     */
    public void capture(int captureRequestCode, String pictureFile) {
        captureFilePath = pictureFile;

        if (host instanceof Activity) {
            Uri outputUri = null;
            File file = new File(pictureFile);
            File dir = file.getParentFile();

            if (!dir.exists()) {
                dir.mkdirs();
            }

            /* Android7.0及以上对subpath需要包装一层 */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                outputUri = FileProvider.getUriForFile((Context) host,
                fileProviderAuthority, file);
            } else {
                outputUri = Uri.fromFile(file);
            }
            takePhoto((Activity) host, outputUri, captureRequestCode);
        } else if (host instanceof Fragment) {
            Uri outputUri = null;
            File file = new File(pictureFile);
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                outputUri = FileProvider.getUriForFile(((Fragment) host).getActivity(),
                fileProviderAuthority, file);
            } else {
                outputUri = Uri.fromFile(file);
            }

            takePhoto((Fragment) host, outputUri, captureRequestCode);
        }
    }

    /**
     * fileType is a code from 0 to 7 mapped by getFileType; PictureCapture.select(int) passes 1,
     * which asks for images only.
     */
    public void select(int selectRequestCode, int fileType) {
        if (host instanceof Activity) {
            getPhotoFromAlbum((Activity) host, selectRequestCode, fileType);
        } else if (host instanceof Fragment) {
            getPhotoFromAlbum((Fragment) host, selectRequestCode, fileType);
        }
    }

    /**
     * 多图上传
     * @param selectRequestCode
     */
    public void multiChoosePic(int selectRequestCode){
        if (host instanceof Activity) {
            multiChoosePic((Activity) host, selectRequestCode);
        } else if (host instanceof Fragment) {
            multiChoosePic((Fragment) host, selectRequestCode);
        }
    }

    /**
     * The picture returned by this screen is read by onSelected, because
     * PictureCapture.waterMarkerPic records the same selectRequestCode.
     */
    public void waterSelect(int selectRequestCode) {
        if (host instanceof Activity) {
            getWaterMarkerFromAlbum((Activity) host, selectRequestCode);
        } else if (host instanceof Fragment) {
            getWaterMarkerFromAlbum((Fragment) host, selectRequestCode);
        }
    }

    /**
     * The output Uri is always a plain file Uri, built before branching, while the input file is
     * wrapped by API level as in capture. width and height are used both as aspect ratio and as
     * output size, so 300 and 200 ask for a 3:2 crop of 300x200 pixels.
     */
    public void crop(int cropRequestCode, String pictureFile, String cropFile, int width, int height) {
        cropFilePath = cropFile;
        Uri outputUri = Uri.fromFile(new File(cropFile));
        if (host instanceof Activity) {
            Uri pictureUri = null;
            File file = new File(pictureFile);
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pictureUri = FileProvider.getUriForFile((Context) host,
                fileProviderAuthority, file);
            } else {
                pictureUri = Uri.fromFile(file);
            }

            cropImageUri((Activity) host, pictureUri, outputUri, width, height, width, height, cropRequestCode);
        } else if (host instanceof Fragment) {
            Uri pictureUri = null;
            File file = new File(pictureFile);
            File dir = file.getParentFile();
            if (!dir.exists()) {
                dir.mkdirs();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pictureUri = FileProvider.getUriForFile(((Fragment) host).getActivity(),
                fileProviderAuthority, file);
            } else {
                pictureUri = Uri.fromFile(file);
            }
            cropImageUri((Fragment) host, pictureUri, outputUri, width, height, width, height, cropRequestCode);
        }
    }

    // 拍照获取图片
    private static void takePhoto(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// "android.media.action.IMAGE_CAPTURE"
        // A null result means no installed app handles image capture; the call then returns
        // silently and no result ever reaches onActivityResult.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return;
        }

        // 设置系统相机拍摄照片完成后图片文件的存放地址
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Gives the camera app temporary read and write access to the FileProvider Uri, which
            // it needs to write the photo there.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same steps as the Activity overload, but the Fragment starts the request so its own
     * onActivityResult receives the result; it must be attached for getActivity().
     */
    private static void takePhoto(Fragment fragment, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// "android.media.action.IMAGE_CAPTURE"
        if (intent.resolveActivity(fragment
        .getActivity().getPackageManager()) == null) {
            return;
        }

        // 设置系统相机拍摄照片完成后图片文件的存放地址
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        fragment.startActivityForResult(intent, requestCode);
    }

    // 从相册中取图片
    private static void getPhotoFromAlbum(Activity activity, int requestCode, int fileType) {
        // GET_CONTENT with CATEGORY_OPENABLE limits the choices to items that can be opened as a
        // stream of data.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        applyFileType(intent, fileType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }

    // 从相册中取图片
    private static void getPhotoFromAlbum(Fragment fragment, int requestCode, int fileType) {
        // Mirrors the Activity overload; only the component that starts the request differs.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        applyFileType(intent, fileType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 多图上传
     * @param activity
     * @param selectRequestCode
     */
    private static void multiChoosePic(Activity activity, int selectRequestCode){
        // PictureSelector.create ties the gallery to this Activity so its result returns to the
        // Activity's onActivityResult.
        PictureSelector selector = PictureSelector.create(activity);
        selectPictures(selector, selectRequestCode);
    }

    private static void multiChoosePic(Fragment fragment, int selectRequestCode){
        PictureSelector selector = PictureSelector.create(fragment);
        selectPictures(selector, selectRequestCode);
    }

    /**
     * Opens the gallery for 1 to 50 items of any media type, with a camera button and no crop or
     * compression; the chosen items come back to onSelected, which reads them with
     * PictureSelector.obtainMultipleResult.
     */
    private static void selectPictures(PictureSelector selector, int selectRequestCode){
        selector.openGallery(PictureMimeType.ofAll())//上传的文件类型
        .theme(R.style.picture_white_style)//主题样式设置
        .maxSelectNum(50)// 最大图片选择数量 int
        .minSelectNum(1)// 最小选择数量 int
        .imageSpanCount(3)// 每行显示个数 int
        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE PictureConfig.SINGLE
        .previewImage(true)// 是否可预览图片 true or false
        .previewVideo(true)// 是否可预览视频
        .enablePreviewAudio(true) // 是否可播放音频 true or false
        .isCamera(true)// 是否显示拍照按钮
        .imageFormat(".png")// 拍照保存图片格式后缀
        .isZoomAnim(true)// 图片列表点击 缩放效果       true or false
        .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
        .enableCrop(false)
        .compress(false)
        .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
        .hideBottomControls(false)// 是否显示uCrop工具栏 true or false
        .isGif(true)// 是否显示gif图片 true or false
        .openClickSound(true)// 是否开启点击声音 true or false
        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
        .videoQuality(1)// 视频录制质量 0 or 1 int
        .videoMaxSecond(15)// 显示多少秒以内的视频or音频也可适用 int
        .videoMinSecond(5)// 显示多少秒以上的视频or音频也可适用 int
        .recordVideoSecond(15)//视频秒数录制 int
        .forResult(selectRequestCode);//结果回调onActivityResult code
    }

    private static void getWaterMarkerFromAlbum(Activity activity, int selectRequestCode) {
        // Starts SafeCheckPicActivity without extras; whatever it returns is parsed by onSelected.
        Intent intent = new Intent(activity, SafeCheckPicActivity.class);
        activity.startActivityForResult(intent, selectRequestCode);
    }

    private static void getWaterMarkerFromAlbum(Fragment fragment, int selectRequestCode) {
        Intent intent = new Intent(fragment.getContext(), SafeCheckPicActivity.class);
        fragment.startActivityForResult(intent, selectRequestCode);
    }

    /**
     * Activity 处理裁剪操作
     *
     * @param activity
     * @param input
     * @param output
     * @param aspX
     * @param aspY
     * @param outX
     * @param outY
     * @param crop
     */
    private static boolean cropImageUri(Activity activity, Uri input, Uri output, int aspX, int aspY, int outX, int outY, int crop) {
        // No installed activity may handle this action; startActivityForResult then throws
        // ActivityNotFoundException, which is caught below and turned into false.
        Intent intent = new Intent("com.android.camera.action.CROP");
        /**  android 7.0系统解决拍照的问题
         在intent中添加FLAG_GRANT_READ_URI_PERMISSION, 表示授予 目标应用 临时 权限*/
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Only read access is granted, since the input is the FileProvider Uri while the
            // output is a plain file Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(input, "image/*");
        intent.putExtra("scale", true);//黑边
        intent.putExtra("crop", true);
        // A square request (aspX equal to aspY) on a device whose model or brand contains the
        // checked string is sent as 9999:10000; every other request passes aspX and aspY
        // unchanged.
        if (aspX == aspY && (Build.MODEL.contains("HUAWEI") || Build.BRAND.contains("HUAWEI"))) {
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", 9999 + 1);
        } else {
            intent.putExtra("aspectX", aspX);
            intent.putExtra("aspectY", aspY);
        }

        // 裁剪后的图片的大小
        intent.putExtra("outputX", outX);
        intent.putExtra("outputY", outY);
        // With return-data false and EXTRA_OUTPUT set, the crop activity is asked to write the
        // file instead of returning a bitmap in the Intent, which is why onCropped reads only the
        // stored path.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        try {
            // The boolean is false only when no activity handles the action; the crop method in
            // this class does not read it.
            activity.startActivityForResult(intent, crop);
        } catch (ActivityNotFoundException anfe) {
            LogUtil.w("Warning", anfe);
            return false;
        }

        return true;
    }

    /**
     * Fragment 处理裁剪操作
     *
     * @param fragment
     * @param input
     * @param output
     * @param aspX
     * @param aspY
     * @param outX
     * @param outY
     * @param crop
     */
    private static boolean cropImageUri(Fragment fragment, Uri input, Uri output, int aspX, int aspY, int outX, int outY, int crop) {
        // Mirrors the Activity overload, including the square-ratio substitution; only the
        // component that starts the request differs.
        Intent intent = new Intent("com.android.camera.action.CROP");
        /**  android 7.0系统解决拍照的问题
         在intent中添加FLAG_GRANT_READ_URI_PERMISSION, 表示授予 目标应用 临时 权限*/
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(input, "image/*");
        intent.putExtra("scale", true);//黑边
        intent.putExtra("crop", true);
        if (aspX == aspY && (Build.MODEL.contains("HUAWEI") || Build.BRAND.contains("HUAWEI"))) {
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", 9999 + 1);
        } else {
            intent.putExtra("aspectX", aspX);
            intent.putExtra("aspectY", aspY);
        }

        // 裁剪后的图片的大小
        intent.putExtra("outputX", outX);
        intent.putExtra("outputY", outY);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", false);
        try {
            fragment.startActivityForResult(intent, crop);
        } catch (ActivityNotFoundException anfe) {
            LogUtil.w("Warning", anfe);
            return false;
        }

        return true;
    }

    private static String getFileType(int fileType) {
        String strType = null;
        switch (fileType) {
            case 0:
                strType = "*/*";
                break;
            case 1:
                strType = "image/*";
                break;
            case 2:
                strType = "audio/*";
                break;
            case 3:
                strType = "image/*;audio/*";
                break;
            case 4:
                strType = "video/*";
                break;
            case 5:
                strType = "image/*;video/*";
                break;
            case 6:
                strType = "audio/*;video/*";
                break;
            case 7:
                strType = "image/*;audio/*;video/*";
                break;
        }
        return strType;
    }

    private static void applyFileType(Intent intent, int fileType) {
        String strType = getFileType(fileType);
        if (strType != null && strType.contains(";")) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, strType.split(";"));
        } else {
            intent.setType(strType);
        }
    }
}
