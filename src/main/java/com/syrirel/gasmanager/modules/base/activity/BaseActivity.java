/*
 * Base activity that the app's screens extend, giving them shared plumbing on top of the
 * support-library activity. Creation registers the activity with MyApp, applies optional immersive
 * status-bar styling and adds status-bar padding once the layout exists; destruction unregisters
 * it and closes its toast and loading dialog. Subclasses get helpers for toasts, a reusable
 * loading dialog and a reusable wait dialog, attachment picking through one lazily created
 * PictureCapture, and an empty/retry view shown on load failure. Activity results and permission
 * results are forwarded to the capture helper and PermissionHelper, so subclasses overriding those
 * callbacks must call super.
 */
package com.syrirel.gasmanager.modules.base.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.base.app.MyApp;
import com.syrirel.gasmanager.utils.BarUtil;
import com.syrirel.gasmanager.utils.PermissionHelper;
import com.syrirel.gasmanager.utils.capture.PictureCapture;
import com.syrirel.gasmanager.widget.LoadingDialog;
import com.syrirel.gasmanager.widget.WaitDialog;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    /**
     * Same object as this, assigned in onCreate; it is null only if read before super.onCreate of
     * this class has run.
     */
    public Context mContext;
    private Toast mToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status-bar hook runs before super.onCreate and before mContext is set, so subclass
        // overrides of getImmersiveStatusBarNecessarily and isLightStatusBar must not depend on
        // instance state set up during creation.
        transparentStatusBar();
        super.onCreate(savedInstanceState);
        mContext = this;
        MyApp.addActivity(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Done here rather than in onCreate because by now the subclass has called setContentView,
        // so the fit view can be found.
        addPaddingTopEqualStatusBarHeight();
    }

    @Override
    protected void onDestroy() {
        // The wait dialog has no matching step here; only the loading dialog and the toast are
        // closed before unregistering.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        dismissToast();
        MyApp.removeActivity(this);
        super.onDestroy();
    }

    public void finishAll() {
        MyApp.finishAllActivities();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its request code; the capture helper exists only
        // after selectAttachments has been called once.
        if (mFileCapture != null) {
            mFileCapture.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super is not called; all permission results go to PermissionHelper, which matches them
        // to requests made through requestPermission or takePhoto.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    protected void requestPermission(PermissionHelper.OnPermissionRequestListener listener, String... permissions) {
        PermissionHelper.with(this).permissions(permissions).callback(listener).request();
    }

    /*------------------BaseActivity 系统UI相关重写方法----------------------*/
    /**
     * 是否需要以及使用浅色状态栏(白底黑字)， 默认浅色转换
     */
    protected boolean isLightStatusBar() {
        return true;
    }

    /**
     * 是否需要使用沉浸式状态栏，默认不需要
     */
    protected boolean getImmersiveStatusBarNecessarily() {
        return false;
    }

    /**
     * 需要适配ImmersiveStatusBar的View ResId
     */
    protected int getImmersiveStatusBarFitViewRes() {
        // The default NO_ID makes findViewById return null, so addPaddingTopEqualStatusBarHeight
        // adds nothing unless a subclass supplies a real id.
        return View.NO_ID;
    }

    /**
     * 透明状态栏
     */
    private void transparentStatusBar() {
        if (getImmersiveStatusBarNecessarily()) {
            BarUtil.transparentStatusBar(this, isLightStatusBar());
        }
    }

    /**
     * 适配状态栏
     */
    private void addPaddingTopEqualStatusBarHeight() {
        if (!getImmersiveStatusBarNecessarily()) {
            return;
        }
        View view = getImmersiveStatusBarFitView();
        if (view == null) {
            return;
        }
        // The tag must be null or a Boolean; a view tagged true is skipped, so a view can opt out
        // of the extra top padding.
        if (view.getTag() == null || !(Boolean) view.getTag()) {
            BarUtil.addPaddingTopEqualStatusBarHeight(view);
        }
    }

    protected View getImmersiveStatusBarFitView() {
        return this.findViewById(getImmersiveStatusBarFitViewRes());
    }
    /*------------------ end 系统UI相关重写-------------------*/


    /*----------------------Toast------------------------*/
    public void showToast(CharSequence message) {
        if (mToast != null) {
            mToast.cancel();
        }
        // The previous toast is cancelled first so rapid calls replace each other instead of
        // queuing; the application context keeps the toast from holding this activity.
        mToast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
        mToast.setText(message);
        mToast.show();
    }

    /**
     * mToast显示隐藏
     */
    public void showToast(CharSequence message, int gravity) {
        showToast(message, gravity, Toast.LENGTH_SHORT);
    }

    private void showToast(CharSequence message, int gravity, int duration) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getApplicationContext(), "", duration);
        mToast.setText(message);
        // The x and y offsets are fixed at 0, so only the gravity can be chosen.
        mToast.setGravity(gravity, 0, 0);
        mToast.show();
    }

    private void dismissToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }


    /*----------------LoadingDialog----------------*/
    private LoadingDialog mLoadingDialog;

    public void showLoadingDialog() {
        this.showLoadingDialog(null);
    }

    public void showLoadingDialog(String message) {
        this.showLoadingDialog(message, false);
    }

    public void showLoadingDialog(boolean cancelable) {
        this.showLoadingDialog(null, cancelable);
    }

    /**
     * One dialog is created on the first call and reused; its message comes from the constructor
     * then, and from setLoadingMessage on later calls, so passing null later also updates the
     * text. Cancelable is reapplied on every call, after show, so the latest call's flag wins.
     */
    public void showLoadingDialog(String message, boolean cancelable) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this, message);
            mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling the loading dialog finishes the whole activity rather than only
                    // hiding it.
                    finish();
                }
            });
            mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
                    // A first back press (repeat count 0) cancels the dialog even when it was
                    // shown with cancelable false, which through the cancel listener finishes the
                    // activity; returning false leaves the key to normal handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        mLoadingDialog.cancel();
                    }
                    return false;
                }
            });//拦截back事件并自行处理
        } else {
            mLoadingDialog.setLoadingMessage(message);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        mLoadingDialog.setCancelable(cancelable);
    }

    public void dismissLoadingDialog() {
        // Skipped while finishing; onDestroy dismisses the dialog in that case.
        if (!isFinishing() && mLoadingDialog != null && mLoadingDialog.isShowing()) {
            this.mLoadingDialog.dismiss();
        }
    }


    /*----------------等待对话框----------------*/
    private WaitDialog mWaitDialog;

    /**
     * Works like showLoadingDialog with a separate WaitDialog instance: created once, message
     * updated on reuse, cancel finishes the activity, back cancels it.
     */
    public void showWaitDialog(String message, boolean cancelable) {
        if (mWaitDialog == null) {
            mWaitDialog = new WaitDialog(this, message);
            mWaitDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finish();
                }
            });
            mWaitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        mWaitDialog.cancel();
                    }
                    return false;
                }
            });
        } else {
            mWaitDialog.setLoadingMessage(message);
        }
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
        mWaitDialog.setCancelable(cancelable);
    }

    public void dismissWaitDialog() {
        if (!isFinishing() && mWaitDialog != null && mWaitDialog.isShowing()) {
            this.mWaitDialog.dismiss();
        }
    }


    /*----------------文件选择捕获----------------*/
    private final int TAKE_PHOTO_REQUEST_CODE = 20000;
    /**
     * Request codes handed to PictureCapture; onActivityResult passes every result on, so these
     * must not collide with a subclass's own request codes.
     */
    private final int SELECT_FILE_REQUEST_CODE = 20001;
    private final int CROP_IMAGE_REQUEST_CODE = 20002;

    /**
     * Values for the type argument of selectAttachments; 0 is also compared with the key argument
     * when type is NEW_SELECT_FLAG.
     */
    public final int TAKE_PHOTO_AND_SELECT_FLAG = 0;  //拍照和相册选择
    public final int ONLY_TAKE_PHOTO_FLAG = 1;        //拍照
    public final int ONLY_SELECT_FLAG = 2;            //相册/文件选择
    public final int NEW_SELECT_FLAG = 3;             //弹出拍照/相册或安检相机选择框

    private PictureCapture mFileCapture;

    public void selectAttachments(int fileType,
                                  @Nullable String photoFilePath,
                                  OnAttachmentSelectedListener listener) {
        this.selectAttachments(TAKE_PHOTO_AND_SELECT_FLAG, fileType, photoFilePath, listener);
    }

    public void selectAttachments(int type,
                                  int fileType,
                                  @Nullable String photoFilePath,
                                  OnAttachmentSelectedListener listener) {
        // Key -1 and crop ratios -1 turn off the key choice and cropping.
        this.selectAttachments(type, -1, fileType, photoFilePath, listener, null, -1, -1);
    }

    public void selectAttachments(int type,
                                  int key,
                                  int fileType,
                                  @Nullable String takePhotoFilePath,
                                  OnAttachmentSelectedListener listener) {
        this.selectAttachments(type, key, fileType, takePhotoFilePath, listener, null, -1, -1);
    }

    public void selectAttachments(int type,
                                  int key,
                                  int fileType,
                                  @Nullable String takePhotoFilePath,
                                  OnAttachmentSelectedListener listener,
                                  @Nullable String cropPictureFilePath,
                                  final int cropRatioX,
                                  final int cropRatioY) {
        // The helper is created once and kept, but its callback is replaced on every call, so only
        // the listener from the latest call receives results.
        if (mFileCapture == null) {
            mFileCapture = PictureCapture.newInstance(this);
        }
        mFileCapture.callback(new PictureCapture.Callback() {
            @Override
            public void onCaptured(PictureCapture sender, String path) { //从相机中获取到的图片
                // Cropping happens only for fileType 1 with both ratios positive. For example,
                // fileType 1 with ratios 1 and 1 and an empty crop path crops the photo back onto
                // its own path, and onCropped later delivers the result.
                if (fileType == 1
                        && cropRatioX > 0 && cropRatioY > 0) {
                    sender.crop(CROP_IMAGE_REQUEST_CODE, path,
                            TextUtils.isEmpty(cropPictureFilePath) ? path : cropPictureFilePath, cropRatioX, cropRatioY);
                } else {
                    List<String> results = new ArrayList<>(1);
                    results.add(path);
                    listener.onSelected(results);
                }
            }

            @Override
            public void onSelected(PictureCapture sender, List<String> resultArray) { //从相册选取的图片
                // A gallery result is cropped only when exactly one item came back; several items,
                // or none, go to the listener uncropped.
                if (fileType == 1
                        && cropRatioX > 0 && cropRatioY > 0
                        && resultArray != null && resultArray.size() == 1) {
                    sender.crop(CROP_IMAGE_REQUEST_CODE, resultArray.get(0),
                            TextUtils.isEmpty(cropPictureFilePath) ? resultArray.get(0) : cropPictureFilePath,
                            cropRatioX, cropRatioY);
                } else {
                    listener.onSelected(resultArray);
                }
            }

            @Override
            public void onCropped(PictureCapture sender, String path) { //裁剪后的图片
                List<String> results = new ArrayList<>(1);
                results.add(path);
                listener.onSelected(results);
            }
        });
        // Type 1 opens the camera and type 2 opens selection with the caller's fileType. Type 3
        // shows a picker whose items depend on key, and any other type shows a three-item picker.
        if (type == ONLY_TAKE_PHOTO_FLAG) {
            takePhoto(takePhotoFilePath);
        } else if (type == ONLY_SELECT_FLAG) {
            selectFile(fileType);
        } else if (type == NEW_SELECT_FLAG) {

            String[] strTitle = null;
            // Key 0 gives two items (camera, album); any other key gives a single camera item that
            // goes to waterMarkerPic.
            if (key == TAKE_PHOTO_AND_SELECT_FLAG) {
                strTitle = new String[]{"本地相机拍照", "本地相册上传"};
            } else {
                strTitle = new String[]{"安检相机"};
            }
            new AlertDialog.Builder(this)
                    .setItems(strTitle, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    if (key == TAKE_PHOTO_AND_SELECT_FLAG) {
                                        takePhoto(takePhotoFilePath);
                                    } else {
                                        waterMarkerPic();
                                    }
                                    break;
                                // Only reachable when key is 0, since the other list has one item;
                                // it selects with fileType 0, not the caller's fileType.
                                case 1:
                                    selectFile(0);
                                    break;
                            }
                        }
                    }).show();
        } else {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"拍摄照片", "从相册选择", "从手机选择文件"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    takePhoto(takePhotoFilePath);
                                    break;
                                case 1:
                                    multiChoosePic();
                                    break;
                                case 2:
                                    selectFile(0);
                                    break;
                            }
                        }
                    }).show();
        }
    }

    private void takePhoto(final String takePhotoFilePath) {
        // Camera permission is requested on every photo request; the capture starts only after it
        // is granted.
        PermissionHelper.with(this).permissions(Manifest.permission.CAMERA).callback(new PermissionHelper.OnPermissionRequestListener() {
            @Override
            public void onGranted() {
                mFileCapture.capture(TAKE_PHOTO_REQUEST_CODE, takePhotoFilePath);
            }

            @Override
            public void onDenied(String deniedPermission) {
                showToast("获取相机权限失败");
            }
        }).request();
    }

    private void multiChoosePic() {
        // Multi-pick, watermark and file selection share SELECT_FILE_REQUEST_CODE, so their
        // results reach the same callback.
        mFileCapture.multiChoosePic(SELECT_FILE_REQUEST_CODE);
    }

    private void waterMarkerPic() {
        mFileCapture.waterMarkerPic(SELECT_FILE_REQUEST_CODE);
    }

    private void selectFile(int fileType) {
        mFileCapture.select(SELECT_FILE_REQUEST_CODE, fileType);
    }

    /**
     * Receives a list of file paths: one path for camera and crop results, or whatever list the
     * gallery returned.
     */
    public interface OnAttachmentSelectedListener {
        void onSelected(List<String> results);
    }


    private TextView defaultEmptyTipTv;
    private Button defaultEmptyRetryBtn;
    private View defaultEmptyView;

    /**
     * 数据加载成功
     */
    protected synchronized void onBaseLoadSuccess() {
        // Hiding is skipped when the empty view was never created, so calling this before any
        // failure is harmless.
        if (defaultEmptyView != null && defaultEmptyView.getVisibility() != View.GONE) {
            defaultEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 数据加载失败
     */
    protected synchronized void onBaseLoadFailure(String errMsg) {
        if (defaultEmptyView == null) {
            // The first child of android.R.id.content is the root of the layout set with
            // setContentView; the empty view is inserted only when that root is a LinearLayout or
            // RelativeLayout, and otherwise nothing is shown and creation is tried again on the
            // next failure.
            View contentView = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            if (contentView instanceof LinearLayout) {
                defaultEmptyView = getLayoutInflater().inflate(R.layout.default_empty_layout, (ViewGroup) contentView, false);
                ((LinearLayout) contentView).addView(defaultEmptyView, 1);
                defaultEmptyTipTv = defaultEmptyView.findViewById(R.id.default_tips);
                defaultEmptyRetryBtn = defaultEmptyView.findViewById(R.id.default_retry_btn);
            } else if (contentView instanceof RelativeLayout) {
                defaultEmptyView = getLayoutInflater().inflate(R.layout.default_empty_layout, (ViewGroup) contentView, false);
                // Inflating with the parent but without attaching gives the view
                // RelativeLayout.LayoutParams, which makes this cast valid.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) defaultEmptyView.getLayoutParams();
                // Stretches the empty view from below the first child to the bottom; the first
                // child needs an id for the BELOW rule to refer to.
                layoutParams.addRule(RelativeLayout.BELOW, ((RelativeLayout) contentView).getChildAt(0).getId());
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                ((RelativeLayout) contentView).addView(defaultEmptyView);
                defaultEmptyTipTv = defaultEmptyView.findViewById(R.id.default_tips);
                defaultEmptyRetryBtn = defaultEmptyView.findViewById(R.id.default_retry_btn);
            }
            if (defaultEmptyRetryBtn != null) {
                defaultEmptyRetryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry click is wrapped by instrumentation enter and exit calls
                        // around the subclass hook.
                        NBSActionInstrumentation.onClickEventEnter(v, this);
                        onPressedRetry();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            }
        }

        if (defaultEmptyView != null) {
            // Text is set only when the view becomes visible, so repeated failures while it is
            // already shown keep the first message; an empty or null message falls back to the
            // default retry prompt.
            if (defaultEmptyView.getVisibility() != View.VISIBLE) {
                defaultEmptyTipTv.setText(TextUtils.isEmpty(errMsg) ? "加载失败，请重试！" : errMsg);
                defaultEmptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Empty by default; subclasses override it to reload after the retry button is pressed.
     */
    protected void onPressedRetry() {
    }

    /*-----------------围观辅助方法---------------------*/
    public <X> AutoDisposeConverter<X> bindAutoDispose() {
        // Streams converted with this are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    public Context getContext() {
        return this;
    }
}
