/*
 * Shows photos from the safe-check picture folder in a three-column grid whose first cell is a
 * camera tile, and takes new photos. Tapping the tile asks for camera permission, then launches
 * the system camera writing to a file whose path is kept in cameraPath, including across activity
 * recreation. When the result returns, the photo is inserted just after the tile as a spinning
 * placeholder. A background thread then stores its location and time through the local picture
 * DAO, after which the thumbnail is loaded. Any other cell opens a single-image preview.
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
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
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
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.dao.gen.LocalPicInfoDao;
import com.syrirel.gasmanager.dao.table.check.LocalPicInfo;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;
import com.syrirel.gasmanager.modules.safecheck.base.BaseCheckActivity;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.PermissionHelper;
import com.syrirel.gasmanager.utils.location.LocationUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SafeCheckCameraActivity extends BaseCheckActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * Once readLocalMedia has run, index 0 holds an empty LocalMedia used as the camera tile, and
     * real photos start at index 1.
     */
    private List<LocalMedia> images = new ArrayList<>();
    private List<LocalMediaFolder> foldersList = new ArrayList<>();

    protected String cameraPath;
    /**
     * This folder is used both for new shots in startOpenCamera and for listing in readLocalMedia,
     * so captured photos reappear in the grid the next time the screen loads.
     */
    protected String outputCameraPath = "/zkhyGas/manager/task/safecheck/pics";

    @BindView(com.syrirel.gasmanager.R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    PicAdapter adapter;
    private LocalPicInfoDao localPicInfoDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // The camera app may run while this activity is destroyed. Restoring the path saved in
        // onSaveInstanceState lets requestCamera still find the photo afterwards.
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
        }
        setContentView(com.syrirel.gasmanager.R.layout.activity_camera_safecheck);
        ButterKnife.bind(this);
        initToolBar(toolbar, "安检相机");
        localPicInfoDao = DaoManager.getInstance(mContext).getDaoSession().getLocalPicInfoDao();
        // The adapter must exist before readLocalMedia runs, because that method adds the camera
        // tile and pushes data only when adapter is non-null.
        adapter = new PicAdapter(images);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        readLocalMedia();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the camera tile. It launches the camera only after the CAMERA
                // permission is granted, and otherwise shows a toast.
                if (position == 0) {
                    PermissionHelper.with(SafeCheckCameraActivity.this).permissions(Manifest.permission.CAMERA).
                            callback(new PermissionHelper.OnPermissionRequestListener() {
                                @Override
                                public void onGranted() {
                                    startOpenCamera();
                                }

                                @Override
                                public void onDenied(String permission) {
                                    showToast("获取相机权限失败");
                                }
                            }).request();
                    return;
                }
                // Any other cell previews just the tapped image, passed as a one-element path list
                // with position 0.
                ArrayList<String> list = new ArrayList<>();
                list.add(images.get(position).getPath());
                Intent intent = new Intent(mContext,PicPreviewActivity.class);
                intent.putStringArrayListExtra("extra.DATA",list);
                intent.putExtra("extra.POSITION",0);
                mContext.startActivity(intent);
            }
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }


    /**
     * 使用uri打开相机
     */
    public void startOpenCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断是否有相机
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // Both SDK branches create a .JPEG file under outputCameraPath and record its absolute
            // path in cameraPath before the camera starts. requestCamera reads that path when the
            // result arrives.
            Uri imageUri = null;
            if (SdkVersionUtils.checkedAndroid_Q()) {
                File cameraFile = PictureFileUtils.createCameraFile(getApplicationContext(), 1, outputCameraPath, ".JPEG");
                cameraPath = cameraFile.getAbsolutePath();
                imageUri = parUri(cameraFile);
            } else {
                File cameraFile = PictureFileUtils.createCameraFile(getApplicationContext(), 1, outputCameraPath, ".JPEG");
                cameraPath = cameraFile.getAbsolutePath();
                imageUri = parUri(cameraFile);
            }

            // EXTRA_OUTPUT makes the camera write the full image to imageUri. The request code 909
            // is the one matched in onActivityResult.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(cameraIntent, 909);
        }
    }

    /**
     * 创建一条图片地址uri,用于保存拍摄的图片
     *
     * @param context
     * @return 图片的uri
     */
    public static Uri createImagePathUri(Context context) {
        // Inserts a new image row into MediaStore, named from the current time in the
        // yyyyMMdd_HHmmss pattern. It uses external storage when that is mounted and internal
        // storage otherwise, and returns the row's uri, which can be null if the insert fails.
        Uri imageFilePath = null;
        String status = Environment.getExternalStorageState();
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = timeFormatter.format(new Date(time));
        // ContentValues是我们希望这条记录被创建时包含的数据信息
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, time);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            imageFilePath = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            imageFilePath = context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        return imageFilePath;
    }


    private Uri parUri(File cameraFile) {
        // Above Android M, that is API 24 and up, a content uri comes from FileProvider and needs
        // a provider declared with the authority packageName + ".provider". At API 23 or below a
        // plain file uri is returned.
        String authority = getPackageName() + ".provider";
        Uri imageUri;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            //通过FileProvider创建一个content类型的Uri
            imageUri = FileProvider.getUriForFile(mContext, authority, cameraFile);
        } else {
            imageUri = Uri.fromFile(cameraFile);
        }
        return imageUri;
    }

    protected void readLocalMedia() {
        // Replaces images with a fresh listing of the folder, and a null listing becomes an empty
        // list. When the adapter exists, an empty LocalMedia is put at index 0 as the camera tile,
        // so two saved photos give a list of three with the photos at 1 and 2.
        images = SafeLocalMediaLoader.getFilesAllName(SafeLocalMediaLoader.getSafeCheckFile(mContext, outputCameraPath));
        if (adapter != null) {
            if (images == null) {
                images = new ArrayList<>();
            }
            LocalMedia localMedia = new LocalMedia();
            images.add(0, localMedia);
            adapter.setNewData(images);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture with request code 909 is handled. The returned intent is not
        // needed for the path, because the photo is already at cameraPath.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //拍照回调
                case 909:
                    requestCamera(data);
                    break;
            }
        }

    }

    /**
     * 获取预览进入 如果是拍照直接存入数据库
     *
     * @param data
     */
    private synchronized void requestCamera(Intent data) {
        //刷新相册
        File file = new File(cameraPath);
        // The media scanner broadcast makes the new file visible to other apps' image lists.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        String mimeType = SdkVersionUtils.checkedAndroid_Q() ? PictureMimeType.fileToType(file) : PictureMimeType.fileToType(file);
        if (mimeType.startsWith("image")) {
            // doSth does no work and returns true, so onNext just continues with the photo.
            RxUtils.io(new RxUtils.RxSimpleTask<Boolean>() {
                @Override
                public Boolean doSth(Object... objects) {
                    return true;
                }

                @Override
                public void onNext(Boolean isOk) {
                    final LocalMedia media = new LocalMedia();
                    media.setPath(cameraPath);
                    media.setPictureType(PictureMimeType.createImageType(cameraPath));
                    media.setMimeType(1);
                    // setCut(true) marks the item as still saving, which PicAdapter draws as a
                    // spinning placeholder instead of the image.
                    media.setCut(true);
                    media.setChecked(true);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Inserting at index 1 puts the newest photo right after the camera
                            // tile.
                            images.add(1, media);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                    // The database write runs on a plain background thread so the UI thread is not
                    // blocked.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            LocalPicInfo localPicInfo = new LocalPicInfo();
                            localPicInfo.setFileId(cameraPath);
                            // getLocations is read as a three-element array of longitude, latitude
                            // and address.
                            String[] locations = LocationUtil.getInstance().getLocations();
                            localPicInfo.setLng(locations[0]);
                            localPicInfo.setLat(locations[1]);
                            localPicInfo.setAddress(locations[2]);
                            localPicInfo.setPicLongTime(System.currentTimeMillis());
                            localPicInfo.setPicTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"));
                            //保存安检地址位置
                            localPicInfoDao.insertOrReplace(localPicInfo);
                            //保存完成 取消加载动画
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Clearing the flag makes the next convert load the real
                                    // thumbnail with Glide.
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
    }

    private String getMarkTime() {
        // Formats the current time with dots between the date parts.
        return DateUtils.getNowDateFormat("yyyy.MM.dd HH:mm:ss");
    }

    private class PicAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

        public PicAdapter(List<LocalMedia> data) {
            super(com.syrirel.gasmanager.R.layout.pic_item_safe, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, LocalMedia item) {
            RelativeLayout imageLoad_parent = (RelativeLayout) helper.getView(com.syrirel.gasmanager.R.id.imageLoad_parent);
            ImageView img = (ImageView) helper.getView(com.syrirel.gasmanager.R.id.imageLoad);
            // Clearing first matters because view holders are reused, and a holder could otherwise
            // keep spinning from a previous saving item.
            img.clearAnimation();
            // Adapter position 0 always shows the camera drawable. Later positions show either the
            // spinner or the photo, depending on isCut.
            if (helper.getAdapterPosition() > 0) {
                if (item.isCut()) {
                    imageLoad_parent.setVisibility(View.VISIBLE);
                    img.startAnimation(shakeAnimation());
                    helper.setVisible(com.syrirel.gasmanager.R.id.image, false);
                } else {
                    imageLoad_parent.setVisibility(View.GONE);
                    helper.setVisible(com.syrirel.gasmanager.R.id.image, true);
                    Glide.with(mContext)
                            .load(item.getPath())
                            .centerCrop()
                            .placeholder(com.syrirel.gasmanager.R.drawable.holder)
                            .into((ImageView) helper.getView(com.syrirel.gasmanager.R.id.image));
                }

            } else {
                imageLoad_parent.setVisibility(View.GONE);
                helper.setVisible(com.syrirel.gasmanager.R.id.image, true);
                helper.setImageResource(com.syrirel.gasmanager.R.id.image, com.syrirel.gasmanager.R.drawable.camera);
            }
        }


        public Animation shakeAnimation() {
            // Rotates a full turn around the view's centre at constant speed, 1200 ms per turn,
            // repeating without end.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);
            rotateAnimation.setDuration(1200);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setFillAfter(true);
            return rotateAnimation;
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This pairs with the restore in onCreate so that cameraPath survives recreation while the
        // camera is open.
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each of these lifecycle overrides only adds instrumentation calls around the super call.
        NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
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
