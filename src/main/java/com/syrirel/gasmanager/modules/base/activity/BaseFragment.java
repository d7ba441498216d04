/*
 * Gives fragments shared helpers: Rx streams disposed with the fragment's lifecycle, permission
 * requests, toasts that replace one another, a photo/file attachment picker and a day-precision
 * date comparison. The picker is the stateful part. selectAttachments creates one PictureCapture
 * bound to this fragment on first use and hands it a callback holding that call's arguments. It
 * then starts the camera or file chooser directly, or shows a dialog to choose. Activity results
 * reach the capture through onActivityResult, and its callbacks either request a crop or give the
 * path list to the caller's listener. takePhoto, selectFile, multiChoosePic and waterMarkerPic use
 * mFileCapture directly, so they must run after selectAttachments has created it.
 */
package com.syrirel.gasmanager.modules.base.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.syrirel.gasmanager.utils.PermissionHelper;
import com.syrirel.gasmanager.utils.capture.PictureCapture;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BaseFragment extends Fragment {
    /**
     * Request codes passed to PictureCapture when starting the camera, selection and crop; every
     * activity result is forwarded to it with its code, so subclasses should not reuse these
     * values for their own requests.
     */
    private final int TAKE_PHOTO_REQUEST_CODE = 20000;
    private final int SELECT_FILE_REQUEST_CODE = 20001;
    private final int CROP_IMAGE_REQUEST_CODE = 20002;


    /**
     * Values for selectFlag: 0 shows the camera-or-file dialog, 1 opens the camera at once, 2
     * opens selection at once, and 3 shows the alternative dialog. Only the overloads taking
     * newSelect test for 3; the others treat it like 0 and show their default dialog.
     */
    public final int TAKE_PHOTO_AND_SELECT_FLAG = 0;
    public final int ONLY_TAKE_PHOTO_FLAG = 1;
    public final int ONLY_SELECT_FLAG = 2;
    public final int NEW_SELECT_FLAG = 3;


    /**
     * Most recent toast, kept so the next showToast cancels it instead of queuing behind it.
     */
    private Toast mToast;

    /**
     * Null until the first selectAttachments call creates it and reused afterwards, which is why
     * onActivityResult checks it before forwarding.
     */
    private PictureCapture mFileCapture;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed on with its request code, whether or not it came from the picker.
        super.onActivityResult(requestCode, resultCode, data);
        if (mFileCapture != null) {
            mFileCapture.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 为异步请求绑定生命周期
     */
    public <X> AutoDisposeConverter<X> bindAutoDispose() {
        // Streams converted with this, e.g. observable.as(bindAutoDispose()), are disposed when
        // the fragment's own lifecycle reaches ON_DESTROY; the scope is the fragment, not its
        // view.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to PermissionHelper's static handler, which is the only place this class
        // processes them; super is not called.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void requestPermission(PermissionHelper.OnPermissionRequestListener callback,
                                     String... permissions) {
        // Same builder chain takePhoto uses: bind to this fragment, list the permissions, attach
        // the listener, then request.
        PermissionHelper.with(this)
                .permissions(permissions)
                .callback(callback)
                .request();
    }

    public void showToast(CharSequence message) {
        if (mToast != null) {
            mToast.cancel();
        }
        // The toast uses the application context and needs the fragment to be attached, since
        // getContext() supplies it; it is created empty and given the text via setText.
        mToast = Toast.makeText(getContext().getApplicationContext(), "", Toast.LENGTH_SHORT);
        mToast.setText(message);
        mToast.show();
    }

    public void showToast(CharSequence message, int gravity) {
        showToast(message, gravity, Toast.LENGTH_SHORT);
    }

    private void showToast(CharSequence message, int gravity, int duration) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getContext().getApplicationContext(), "", duration);
        // Offsets are fixed at 0, so gravity alone places the toast, e.g. Gravity.CENTER centres
        // it on screen.
        mToast.setGravity(gravity, 0, 0);
        mToast.setText(message);
        mToast.show();

    }

    /**
     * @param fileType          选择文件时筛选条件
     * @param fileForTakePhoto  照相保存文件
     * @param onAttachmentGeted 返回图片路径
     */
    public void selectAttachments(int fileType, final @NonNull String fileForTakePhoto,
                                  final @NonNull BaseActivity.OnAttachmentSelectedListener onAttachmentGeted) {
        // Defaults to flag 0, the camera-or-file dialog.
        selectAttachments(TAKE_PHOTO_AND_SELECT_FLAG, fileType, fileForTakePhoto, onAttachmentGeted);
    }


    public void selectAttachments(final int selectFlag, final int fileType, final @NonNull String fileForTakePhoto,
                                  final @NonNull BaseActivity.OnAttachmentSelectedListener onAttachmentGeted) {
        // A null crop target with sizes of -1 makes both crop checks fail, so results arrive
        // uncropped.
        selectAttachments(selectFlag, fileType, fileForTakePhoto, onAttachmentGeted, null, -1, -1);
    }

    /**
     * @param selectFlag        选择方式
     * @param newSelect         新的选择方式
     * @param fileType          选择文件时筛选条件
     * @param fileForTakePhoto  照相保存文件
     * @param onAttachmentGeted 返回图片路径
     */
    public void selectAttachments(final int selectFlag, final int newSelect, final int fileType, final @NonNull String fileForTakePhoto,
                                  final @NonNull BaseActivity.OnAttachmentSelectedListener onAttachmentGeted) {
        // Same forwarding for the newSelect variant, with cropping turned off in the same way.
        selectAttachments(selectFlag, newSelect, fileType, fileForTakePhoto, onAttachmentGeted, null, -1, -1);
    }

    /**
     * @param selectFlag            选择方式
     * @param fileType              选择文件时筛选条件
     * @param fileForTakePhoto      照相保存文件
     * @param onAttachmentGeted     返回图片路径
     * @param fileForCrop           剪裁结果保存的文件
     * @param width                 剪裁宽度
     * @param height                剪裁高度
     */
    public void selectAttachments(final int selectFlag, final int fileType, final @NonNull String fileForTakePhoto,
                                  final @NonNull BaseActivity.OnAttachmentSelectedListener onAttachmentGeted,
                                  final @Nullable String fileForCrop, final int width, final int height) {
        // One capture per fragment. callback() is called again on every request with a listener
        // that holds this call's arguments.
        if (mFileCapture == null) {
            mFileCapture = PictureCapture.newInstance(this);
        }
        mFileCapture.callback(new PictureCapture.Callback() {
            @Override
            public void onCaptured(PictureCapture capture, String file) {
                // Crops only when fileType equals 1 and both sizes are positive. For example,
                // fileType 1 with 300 by 300 and a null fileForCrop crops over the captured file
                // itself. Otherwise the single path is wrapped in a one-element list.
                if (fileType == ONLY_TAKE_PHOTO_FLAG && width > 0 && height > 0) {
                    capture.crop(CROP_IMAGE_REQUEST_CODE, file, TextUtils.isEmpty(fileForCrop) ? file : fileForCrop, width, height);
                } else {
                    List<String> files = new ArrayList<String>(1);
                    files.add(file);
                    onAttachmentGeted.onSelected(files);
                }
            }

            @Override
            public void onSelected(PictureCapture capture, List<String> files) {

                // Cropping needs exactly one path in a non-null list; any other list, including
                // null or several files, goes straight to the listener.
                if (fileType == ONLY_TAKE_PHOTO_FLAG && width > 0 && height > 0 && files != null && files.size() == 1) {
                    capture.crop(CROP_IMAGE_REQUEST_CODE, files.get(0), TextUtils.isEmpty(fileForCrop) ? files.get(0) : fileForCrop, width, height);
                } else {
                    onAttachmentGeted.onSelected(files);
                }

            }

            @Override
            public void onCropped(PictureCapture capture, String file) {
                // Crop output arrives as one path and is wrapped just like a captured photo.
                List<String> files = new ArrayList<String>(1);
                files.add(file);
                onAttachmentGeted.onSelected(files);
            }
        });

        // 直接照相
        if (selectFlag == ONLY_TAKE_PHOTO_FLAG) {
            takePhoto(fileForTakePhoto);
            return;
        }
        // 直接选择文件
        if (selectFlag == ONLY_SELECT_FLAG) {
            selectFile(fileType);
            return;
        }

        // 拍照并选择文件
        new AlertDialog.Builder(getActivity())
                .setItems(
                        new String[] { "拍摄照片", "从手机中选择" },
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Rows map by index: 0 starts the camera and 1 the selector with
                                // the caller's fileType. This dialog is reached for flag 0 and for
                                // any value other than 1 or 2.
                                switch (which) {
                                    case 0:
                                        takePhoto(fileForTakePhoto);
                                        break;
                                    case 1:
                                        selectFile(fileType);
                                        break;

                                }
                            }
                        }
                ).show();
    }


    /**
     *
     *  选择文件的任意情况
     *
     * @param selectFlag            选择方式
     * @param newSelectFlage        新的选择方式
     * @param fileType              选择文件时筛选条件
     * @param fileForTakePhoto      照相保存文件
     * @param onAttachmentGeted     返回图片路径
     * @param fileForCrop           剪裁结果保存的文件
     * @param width                 剪裁宽度
     * @param height                剪裁高度
     */
    public void selectAttachments(final int selectFlag, final int newSelectFlage, final int fileType, final @NonNull String fileForTakePhoto,
                                  final @NonNull BaseActivity.OnAttachmentSelectedListener onAttachmentGeted,
                                  final @Nullable String fileForCrop, final int width, final int height) {
        // Creates the capture and wires the callback exactly as the seven-argument overload does;
        // only the dialog choice further down differs.
        if (mFileCapture == null) {
            mFileCapture = PictureCapture.newInstance(this);
        }
        mFileCapture.callback(new PictureCapture.Callback() {
            @Override
            public void onCaptured(PictureCapture capture, String file) {
                if (fileType == ONLY_TAKE_PHOTO_FLAG && width > 0 && height > 0) {
                    capture.crop(CROP_IMAGE_REQUEST_CODE, file, TextUtils.isEmpty(fileForCrop) ? file : fileForCrop, width, height);
                } else {
                    List<String> files = new ArrayList<String>(1);
                    files.add(file);
                    onAttachmentGeted.onSelected(files);
                }
            }

            @Override
            public void onSelected(PictureCapture capture, List<String> files) {

                if (fileType == ONLY_TAKE_PHOTO_FLAG && width > 0 && height > 0 && files != null && files.size() == 1) {
                    capture.crop(CROP_IMAGE_REQUEST_CODE, files.get(0), TextUtils.isEmpty(fileForCrop) ? files.get(0) : fileForCrop, width, height);
                } else {
                    onAttachmentGeted.onSelected(files);
                }

            }

            @Override
            public void onCropped(PictureCapture capture, String file) {
                List<String> files = new ArrayList<String>(1);
                files.add(file);
                onAttachmentGeted.onSelected(files);
            }
        });

        // 直接照相
        if (selectFlag == ONLY_TAKE_PHOTO_FLAG) {
            takePhoto(fileForTakePhoto);
            return;
        }
        // 直接选择相册
        if (selectFlag == ONLY_SELECT_FLAG) {
            selectFile(fileType);
            return;
        }

        // For flag 3, newSelectFlage picks the list: 0 shows camera and album upload, and any
        // other value shows a single item that starts waterMarkerPic.
        if (selectFlag == NEW_SELECT_FLAG) {
            String[] itens = newSelectFlage == 0 ?
                new String[] { "本地相机拍照", "本地相册上传" } : new String[] { "安检相机" };
            new AlertDialog.Builder(getActivity())
                .setItems(
                    itens,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            switch (which) {
                                case 0:
                                    // Row 0 tests the same newSelectFlage that chose the labels,
                                    // so each label matches its action.
                                    if (newSelectFlage == 0) {
                                        takePhoto(fileForTakePhoto);
                                    } else {
                                        waterMarkerPic();
                                    }

                                    break;
                                case 1:
                                    // Reachable only with the two-item list; it passes 0 as the
                                    // file type instead of the caller's fileType.
                                    selectFile(0);
                                    break;

                            }
                        }
                    }
                ).show();
        } else {
            // 拍照并选择文件
            new AlertDialog.Builder(getActivity())
                .setItems(
                    new String[] { "拍摄照片", "从相册选择", "从手机选择文件" },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Three-row fallback for every flag other than 1, 2 and 3: camera,
                            // multi-pick via multiChoosePic, or file selection with file type 0.
                            switch (which) {
                                case 0:
                                    takePhoto(fileForTakePhoto);
                                    break;
                                case 1:
                                    multiChoosePic();
                                    break;
                                case 2:
                                    selectFile(0);
                                    break;

                            }
                        }
                    }
                ).show();
        }

    }



    private void takePhoto(final String file) {
        // Camera permission is requested each time. Only a grant starts the capture into the given
        // path; a denial shows a toast, and the listener receives nothing.
        PermissionHelper.with(this)
                .permissions(Manifest.permission.CAMERA)
                .callback(new PermissionHelper.OnPermissionRequestListener() {
                    @Override
                    public void onGranted() {
                        mFileCapture.capture(TAKE_PHOTO_REQUEST_CODE, file);
                    }

                    @Override
                    public void onDenied(String msg) {
                        showToast("获取相机权限失败");

                    }
                })
                .request();
    }

    private void multiChoosePic() {
        // Uses the same request code as selectFile and waterMarkerPic.
        mFileCapture.multiChoosePic(SELECT_FILE_REQUEST_CODE);
    }

    private void waterMarkerPic() {
        mFileCapture.waterMarkerPic(SELECT_FILE_REQUEST_CODE);
    }

    private void selectFile(int fileType) {
        mFileCapture.select(SELECT_FILE_REQUEST_CODE, fileType);
    }

    /**
     * 时间比较大小
     *
     * @param startTime
     * @param endTime
     * @return 0.传入值不合法 1.开始时间大于结束时间 2.开始时间等于结束时间 3.
     * 开始时间小于结束时间
     */
    public static int timeCompare(String startTime, String endTime) {
        // A new formatter on each call with pattern yyyy-MM-dd, so times parse to the start of
        // their day. parse reads from the start of the string, so text after the date is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Stays 0 when either string is null or cannot be parsed, because the exception is caught
        // and dropped; callers must read 0 as invalid input.
        int flag = 0;
        try {
            Date start_date = sdf.parse(startTime);// 开始时间
            Date end_date = sdf.parse(endTime);// 结束时间
            // Compares epoch milliseconds: a start one day after the end gives 1, the same day
            // gives 2, and a start one day before gives 3.
            if (end_date.getTime() < start_date.getTime()) {
                flag = 1;
            } else if (end_date.getTime() == start_date.getTime()) {
                flag = 2;
            } else if (end_date.getTime() > start_date.getTime()) {
                flag = 3;
            }
        } catch (Exception e) {
        }
        return flag;
    }

}
