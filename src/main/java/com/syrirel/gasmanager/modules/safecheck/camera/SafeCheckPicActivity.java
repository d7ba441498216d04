/*
 * Shows a three-column grid of photos kept in the inspection picture folder, with a camera tile
 * always at index 0, lets the user take new photos and tick photos, and returns the ticked ones as
 * the activity result. onCreate reads the current user's WaterPicConfig to decide whether
 * readLocalMedia lists existing files or the grid starts with only the camera tile. Tapping the
 * tile asks for camera permission, and startOpenCamera launches the camera with an output file
 * whose path is stored in cameraPath, which is saved across recreation. A result with code 909
 * reaches requestCamera, which inserts the new photo at index 1 marked as cut, so it shows as a
 * spinner. A worker thread then stores a LocalPicInfo with location and time and clears the mark.
 * The done button refuses while any item is still cut; otherwise it passes the checked items to
 * onResult, which puts them in the result intent and finishes.
 */
package com.syrirel.gasmanager.modules.safecheck.camera;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.dialog.PictureDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.rxbus2.RxUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.LocalPicInfoDao;
import com.syrirel.gasmanager.dao.table.check.LocalPicInfo;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.PermissionHelper;
import com.syrirel.gasmanager.utils.location.LocationUtil;
import com.syrirel.gasmanager.utils.log.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The images list is shared by the adapter, the camera flow and the done button, and index 0
 * always holds a blank LocalMedia that stands for the camera tile.
 */
public class SafeCheckPicActivity extends BaseToolBarActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * toolbar and recyclerView are looked up with ids from the picture library's R, while done
     * uses the app's own R.
     */
    @BindView(com.luck.picture.lib.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    PicAdapter adapter;
    @BindView(R.id.done)
    TextView done;

    /**
     * Set in onCreate and written from a worker thread in requestCamera after each photo.
     */
    private LocalPicInfoDao localPicInfoDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Starts a trace that activityCreateEndIns closes at the end of onCreate, so any early
        // return added between them leaves the trace open.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // cameraPath must be restored before any camera result arrives, because requestCamera
        // reads the photo only from this path; onSaveInstanceState writes it under the same key.
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
        }
        setContentView(R.layout.activity_pic_safecheck);
        //butterknife注解初始化
        ButterKnife.bind(this);
        initToolBar(toolbar, "图片选择", null);
        localPicInfoDao = DaoManager.getInstance(mContext).getDaoSession().getLocalPicInfoDao();
        // The adapter starts on the empty list from the field initializer; both loading branches
        // below later hand it the final list through setNewData, so images and the adapter's data
        // are the same list object, and requestCamera's insert at index 1 relies on that.
        adapter = new PicAdapter(images);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        // The current session user's id is the primary key; load returns null when that user has
        // no config row.
        WaterPicConfig waterPicConfig = DaoManager.getInstance(mContext).getDaoSession().getWaterPicConfigDao().load(UserManager.getInstance().getCurSessionUser().getId());//查询当前人员的配置
        // A missing row or a null field counts as 0, so existing photos are listed. A value other
        // than 0 or 1 matches neither branch, and the grid keeps the empty initial list with no
        // camera tile.
        int showAllPhoto = (waterPicConfig == null || waterPicConfig.getShowAllPhoto() == null) ? 0 : waterPicConfig.getShowAllPhoto(); //0加载已拍照片，1不加载
        if (showAllPhoto == 0) {
            readLocalMedia();
        } else if (showAllPhoto == 1) {
            if (adapter != null) {
                if (images == null) {
                    images = new ArrayList<>();
                }
                // The blank item only reserves index 0; convert draws the camera tile from the
                // adapter position, not from this item.
                images.add(0, new LocalMedia());//加载首个位置为拍照位
                adapter.setNewData(images);
            }
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Index 0 is the camera tile because both loading paths insert it first.
                if (position == 0) {//拍照
                    // The request is asynchronous, and the camera opens only from onGranted; a
                    // denial just shows a toast.
                    PermissionHelper.with(SafeCheckPicActivity.this)
                            .permissions(Manifest.permission.CAMERA)
                            .callback(new PermissionHelper.OnPermissionRequestListener() {
                                @Override
                                public void onGranted() {
                                    startOpenCamera();
                                }

                                @Override
                                public void onDenied(String permission) {
                                    showToast("获取相机权限失败");
                                }
                            }).request();
                } else {//预览图片
                    // The preview gets a one-element list holding only the tapped path and starts
                    // at 0, so it shows that single photo and cannot swipe to others.
                    ArrayList<String> previews = new ArrayList<>();
                    previews.add(images.get(position).getPath());
                    Intent intent = new Intent(mContext, PicPreviewActivity.class);
                    intent.putStringArrayListExtra("extra.DATA", previews);
                    intent.putExtra("extra.POSITION", 0);
                    mContext.startActivity(intent);
                }
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    protected PictureSelectionConfig config = PictureSelectionConfig.getInstance();
    /**
     * Absolute path of the file most recently handed to the camera; it is set before launch and
     * read back in requestCamera.
     */
    protected String cameraPath;
    /**
     * Relative folder path passed both to createCameraFile for new photos and to
     * SafeLocalMediaLoader.getSafeCheckFile when listing; it matches SafeLocalMediaLoader.safePic.
     */
    protected String outputCameraPath = "/zkhyGas/manager/task/safecheck/pics";

    public void startOpenCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle ACTION_IMAGE_CAPTURE, the method does nothing, with no message to
        // the user.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // create the File where the photo should go
            Uri imageUri;
            String cameraFileName = "";
            if (SdkVersionUtils.checkedAndroid_Q()) {
                File cameraFile = PictureFileUtils.createCameraFile(getApplicationContext(), 1, outputCameraPath, ".JPEG");
                cameraFileName = cameraFile.getAbsolutePath();
                imageUri = parUri(cameraFile);
            } else {
                File cameraFile = PictureFileUtils.createCameraFile(getApplicationContext(), 1, outputCameraPath, ".JPEG");
                cameraFileName = cameraFile.getAbsolutePath();
                imageUri = parUri(cameraFile);
            }
            // The camera writes to EXTRA_OUTPUT and requestCamera ignores the returned intent, so
            // the path has to be stored before launching; otherwise the new photo could not be
            // found.
            cameraPath = cameraFileName;
            cameraIntent
                    .putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The same request code 909 is matched in onActivityResult.
            startActivityForResult(cameraIntent, 909);
        }
    }

    //在媒体库中创建图片URI
    public static Uri createImagePathUri(Context context) {
        // Inserts a new MediaStore image row named after the current time in yyyyMMdd_HHmmss form
        // and returns its content Uri. It uses the external volume when storage is mounted and the
        // internal one otherwise. The one-element array only holds the result.
        Uri[] imageFilePath = {null};
        String status = Environment.getExternalStorageState();
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = timeFormatter.format(new Date(time));
        // ContentValues是我们希望这条记录被创建时包含的数据信息
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.Media.DATE_TAKEN, time);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (status.equals(Environment.MEDIA_MOUNTED)) {// 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
            imageFilePath[0] = context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            imageFilePath[0] = context.getContentResolver().insert(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        return imageFilePath[0];
    }

    /**
     * 生成uri
     * 如果是6.0及以下,直接使用获取的路径生成uri
     * 如果是7.0或以上,使用Provider打开,这样可以避免出现FileUriExposed异常
     */
    private Uri parUri(File cameraFile) {
        Uri contentUri;
        // getUriForFile needs a FileProvider declared in the manifest under exactly this
        // authority, with paths that cover cameraFile; otherwise it throws
        // IllegalArgumentException. Above API 23 a content Uri is used, and at 23 or below a plain
        // file Uri.
        String authority = getPackageName() + ".provider";
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            contentUri = FileProvider.getUriForFile(mContext, authority, cameraFile);
        } else {
            contentUri = Uri.fromFile(cameraFile);
        }
        return contentUri;
    }


    /**
     * 加载本地照片
     */
    private List<LocalMedia> images = new ArrayList<>();
    private List<LocalMediaFolder> foldersList = new ArrayList<>();

    /**
     * Replaces images with a fresh list of the image files in the resolved folder, in the order
     * listFiles returns. A missing or unreadable folder gives null, which becomes an empty list.
     * Example: a folder holding a.jpg and b.txt gives [camera tile, a.jpg].
     */
    protected void readLocalMedia() {
        images = SafeLocalMediaLoader.getFilesAllName(SafeLocalMediaLoader.getSafeCheckFile(mContext, outputCameraPath));
        if (adapter != null) {
            if (images == null) {
                images = new ArrayList<>();
            }
            images.add(0, new LocalMedia());//加载首个位置为拍照位
            adapter.setNewData(images);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancelled capture, leaves the grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:  //拍照
                    requestCamera(data); //相机
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Reads the captured photo from cameraPath. A null cameraPath makes new File throw
     * NullPointerException, which the catch below only logs.
     */
    private void requestCamera(Intent data) {
        try {
            // on take photo success
            File file = new File(cameraPath);
            // Asks the media scanner to index the new file so other apps can see it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            String mimeType = SdkVersionUtils.checkedAndroid_Q()
                    ? PictureMimeType.fileToType(file)
                    : PictureMimeType.fileToType(file);

            // Only image MIME types are added; any other type is silently ignored.
            if (mimeType.startsWith("image")) {

                // doSth does no work and always returns true; the task only serves to run onNext,
                // and onNext moves list changes onto the UI thread itself.
                RxUtils.io(new RxUtils.RxSimpleTask<Boolean>() {

                    @Override
                    public Boolean doSth(Object... params) {
                        return true;
                    }

                    @Override
                    public void onNext(Boolean isAddWater) {
                        // The new item starts checked, so it is preselected for the result. It is
                        // also marked cut, which makes convert show a spinner without a checkbox
                        // and makes onViewClicked refuse until the mark is cleared.
                        LocalMedia media = new LocalMedia();
                        media.setPath(cameraPath);
                        media.setPictureType(PictureMimeType.createImageType(cameraPath));
                        media.setMimeType(1);
                        media.setChecked(true);
                        media.setCut(true);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Index 1 puts the newest photo right after the camera tile.
                                // Because images is the adapter's own list, notifyDataSetChanged
                                // is enough to show it.
                                images.add(1, media);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        });
                        // The location lookup and the database write run off the UI thread, and
                        // only the final UI update is posted back.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                LocalPicInfo localPicInfo = new LocalPicInfo();
                                // The record is keyed by the file path, and insertOrReplace
                                // overwrites any earlier record for the same path.
                                localPicInfo.setFileId(cameraPath);
                                // Indexes 0, 1 and 2 are read as longitude, latitude and address,
                                // so the array must have at least three elements; this thread is
                                // outside the try in requestCamera, whose catch does not cover it.
                                String[] strings = LocationUtil.getInstance().getLocations();
                                localPicInfo.setLng(strings[0]);
                                localPicInfo.setLat(strings[1]);
                                localPicInfo.setAddress(strings[2]);
                                localPicInfo.setPicLongTime(System.currentTimeMillis());
                                localPicInfo.setPicTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"));
                                localPicInfoDao.insertOrReplace(localPicInfo);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Clearing cut on the UI thread makes the next bind show
                                        // the image and checkbox, and it lets the done button
                                        // proceed.
                                        media.setCut(false);
                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                            }
                        }).start();
                    }
                });
            }
        } catch (Exception e) {
            LogUtil.e("安检相机 拍照后处理结果 " + e);
        }
    }

    private String getMarkTime() {
        // Current time in dotted year.month.day hour:minute:second form.
        return DateUtils.getNowDateFormat("yyyy.MM.dd HH:mm:ss");
    }

    /**
     * Binds LocalMedia items to pic_item_safe cells, deciding by adapter position whether a cell
     * is the camera tile; other cells show either a spinner or the photo with a checkbox.
     */
    private class PicAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {


        public PicAdapter(List<LocalMedia> data) {
            super(R.layout.pic_item_safe, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, LocalMedia item) {
            RelativeLayout imageLoadParent = helper.getView(R.id.imageLoad_parent);
            ImageView load = helper.getView(R.id.imageLoad);
            // Recycled cells may still carry the spinning animation from an item that was loading,
            // so it is cleared before every bind.
            load.clearAnimation();
            if (helper.getAdapterPosition() > 0) {
                if (item.isCut()) {
                    imageLoadParent.setVisibility(View.VISIBLE);
                    // setGone with false sets the checkbox to GONE, and setVisible with false sets
                    // the image to INVISIBLE.
                    helper.setGone(R.id.check_box, false);
                    load.startAnimation(shakeAnimation());
                    helper.setVisible(R.id.image, false);
                } else {
                    imageLoadParent.setVisibility(View.GONE);
                    helper.setVisible(R.id.image, true);
                    Glide.with(mContext)
                            .load(item.getPath())
                            .centerCrop()
                            .placeholder(R.drawable.holder)
                            .into((ImageView) helper.getView(R.id.image));

                    AppCompatCheckBox checkBox = helper.getView(R.id.check_box);
                    // The old listener is removed before setChecked, so restoring a recycled
                    // checkbox does not fire a listener that still points at the previous item.
                    checkBox.setOnCheckedChangeListener(null);
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setChecked(item.isChecked());
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            item.setChecked(isChecked);
                            // notifyDataSetChanged is posted instead of called directly, so the
                            // rebind runs after the checkbox callback has returned.
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    });
                }
            } else {
                imageLoadParent.setVisibility(View.GONE);
                helper.setVisible(R.id.image, true);
                helper.setGone(R.id.check_box, false);
                // The camera tile shows a fixed drawable and never has a checkbox, so it can never
                // be selected.
                helper.setImageResource(R.id.image, R.drawable.camera);
            }
        }

        public Animation shakeAnimation() {
            // A full turn around the view's own centre every 1200 ms with a linear interpolator,
            // repeating until clearAnimation on the next bind.
            RotateAnimation rotate = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.5);
            LinearInterpolator lin = new LinearInterpolator();
            rotate.setInterpolator(lin);
            rotate.setDuration(1200);//设置动画持续周期
            rotate.setRepeatCount(Animation.INFINITE);//设置重复次数
            rotate.setFillAfter(true);//动画执行完后是否停留在执行完的状态
            return rotate;
        }
    }

    /**
     * Refilled from scratch on each press of done.
     */
    private List<LocalMedia> imagesSelect = new ArrayList<>();

    @OnClick(R.id.done)
    public void onViewClicked() {
        if (this.images != null && !images.isEmpty()) {
            imagesSelect.clear();
            // Any cut item blocks completion, even one that is not checked. For example, a photo
            // just taken is checked and cut, so done shows a toast until its database write
            // finishes.
            boolean isCutting = false;
            for (LocalMedia localMedia : images) {
                if (localMedia.isCut()) {
                    isCutting = true;
                }
                if (localMedia.isChecked()) {
                    imagesSelect.add(localMedia);
                }
            }
            if (isCutting) {
                showToast("图片正在加载...");
                return;
            }
            if (imagesSelect != null && !imagesSelect.isEmpty()) {
                onResult(imagesSelect);
            } else {
                showToast("请选择图片");
            }

        }
    }

    protected void onResult(List<LocalMedia> images) {
        boolean isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        // mode is true only on Android Q or later when the first selected item's picture type is a
        // video.
        boolean mode = isAndroidQ
                && PictureMimeType.isVideo(images != null && images.size() > 0
                ? images.get(0).getPictureType() : "");
        // Example: on Android Q with a JPEG first, isVideo is false, so the dialog is shown; below
        // Q it never is.
        if (isAndroidQ && !mode) {
            showCompressDialog();
        }
        // doSth returns the list unchanged; onNext hides the dialog, stores the list with
        // PictureSelector.putIntentResult and finishes with RESULT_OK.
        RxUtils.io(new RxUtils.RxSimpleTask<List<LocalMedia>>() {

            @Override
            public List<LocalMedia> doSth(Object... params) {
                return images;
            }

            @Override
            public void onNext(List<LocalMedia> result) {
                super.onNext(result);
                dismissCompressDialog();
                Intent data = PictureSelector.putIntentResult(result);
                SafeCheckPicActivity.this.setResult(RESULT_OK, data);
                SafeCheckPicActivity.this.finish();
            }
        });
    }

    /**
     * At most one dialog is kept, because showCompressDialog dismisses the previous one before
     * creating another.
     */
    protected PictureDialog compressDialog;

    protected void showCompressDialog() {
        // Nothing is shown once the activity is finishing, since it no longer has a usable window
        // for a dialog.
        if (!isFinishing()) {
            dismissCompressDialog();
            compressDialog = new PictureDialog(this);
            compressDialog.show();
        }
    }

    protected void dismissCompressDialog() {
        // Errors from dismiss are printed and ignored, so closing can continue.
        try {
            if (!isFinishing()) {
                if (compressDialog != null && compressDialog.isShowing()) {
                    compressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate, so a camera result arriving after the activity is
        // recreated still finds its file.
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This method and the lifecycle overrides below only report events to the monitoring agent
        // around the super calls.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
