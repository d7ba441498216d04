/*
 * Backs a grid of attachment cells for a safety-check form. Each attachment gets a cell showing a
 * thumbnail, a video overlay or a file icon, and one extra trailing cell offers adding a new
 * attachment unless the list is read-only or full. getCount sizes the grid and caches the
 * attachment count that getItem and getItemId rely on; getView recycles ViewHolders, whose bind
 * decides per position between an attachment cell and the add cell. Tapping a picture opens the
 * preview screen with the list and the water picture config. Tapping another file opens a local
 * copy or, after storage permission and a confirmation dialog, downloads it through the shared
 * OkDownload singleton, with LogDownloadListener driving that cell's progress views.
 */
package com.syrirel.gasmanager.modules.safecheck.common;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.picview.SafeCheckPicPreviewActivity;
import com.syrirel.gasmanager.utils.FileUtils;
import com.syrirel.gasmanager.utils.MapTable;
import com.syrirel.gasmanager.utils.PermissionHelper;
import com.syrirel.gasmanager.widget.LoadingCircleView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckAttachmentWaterAdapter extends BaseAdapter {

    private Context mContext;
    private List<Attachment> mInstallFiles;
    /**
     * Refreshed on every getCount call; getItem and getItemId compare positions against this
     * cached value, so they depend on getCount having run since the list last changed.
     */
    private int attachmentSize = 0;
    /**
     * Background resource for the add cell; 0 keeps whatever the layout defines.
     */
    private int addPic = 0;
    /**
     * True puts the grid in read-only mode: delete buttons are hidden and getCount drops the add
     * cell.
     */
    private boolean isHandled;
    /**
     * Values of 0 or below, including the default -1, mean no limit on attachments.
     */
    private int maxCount = -1;
    private OnPicDeletedListener listener;
    private WaterPicConfig waterPicConfig;

    public CheckAttachmentWaterAdapter(Context mContext, List<Attachment> mInstallFiles, WaterPicConfig waterPicConfig) {
        this.mContext = mContext;
        this.mInstallFiles = mInstallFiles;
        this.waterPicConfig = waterPicConfig;
        // These calls configure the process-wide OkDownload singleton, so the download folder and
        // the core pool size of three apply to every download, not just this adapter's.
        String installPicPath = PathConfig.getInstallPicPath();
        OkDownload.getInstance().setFolder(installPicPath);
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);
    }

    @Override
    public int getCount() {
        attachmentSize = mInstallFiles == null ? 0 : mInstallFiles.size();
        // Example with maxCount 3: two attachments give 3 cells (the last is the add cell), three
        // attachments give 3 cells with no add cell. With isHandled true the count is always just
        // the attachments.
        if (!isHandled && (maxCount <= 0 || attachmentSize < maxCount)) {
            return attachmentSize + 1;
        }
        return attachmentSize;
    }

    @Override
    public Attachment getItem(int position) {
        Attachment file = null;
        // The trailing add cell has no attachment, so it yields null here and -1 from getItemId.
        if (position < attachmentSize) {
            file = mInstallFiles.get(position);
        }
        return file;
    }

    @Override
    public long getItemId(int position) {
        return position < attachmentSize ? position : -1;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    private int getPositionByItem(Attachment item) {
        // Uses equals-based lookup, so it returns -1 once the attachment has been removed from the
        // list.
        return mInstallFiles.contains(item) ? mInstallFiles.indexOf(item) : -1;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled cell already carries its holder in its tag, so the ButterKnife lookups run
        // only once per inflated view.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.cad_grid_item, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }


        viewHolder.bind(position);

        return view;
    }

    /**
     * Both setters redraw the grid at once because they change the cell count or the add cell's
     * look.
     */
    public void setIsHandled(boolean isHandled) {
        this.isHandled = isHandled;
        this.notifyDataSetChanged();
    }

    public void setAddPic(int addPic) {
        this.addPic = addPic;
        this.notifyDataSetChanged();
    }

    public void setOnPicDeletedListener(OnPicDeletedListener listener) {
        this.listener = listener;
    }

    public interface OnPicDeletedListener {
        void onPicDeleted(Attachment attachment);
    }

    /**
     * Holds the views of one cell plus the attachment that cell currently shows. The cell is
     * reused for other positions when the grid scrolls, so async work checks that attachment
     * before touching the views.
     */
    class ViewHolder {
        @BindView(R.id.file_view)
        LinearLayout fileView;
        @BindView(R.id.file_name)
        TextView fileName;
        @BindView(R.id.download_img)
        ImageView downloadImg;
        @BindView(R.id.video_img)
        ImageView videoView;
        @BindView(R.id.thumbnail_view)
        ImageView thumbnailView;
        @BindView(R.id.delete_btn)
        ImageView deleteBtn;
        @BindView(R.id.add_btn)
        LinearLayout addBtn;
        @BindView(R.id.download_view)
        View downloadView;
        @BindView(R.id.file_pb)
        LoadingCircleView filePb;
        @BindView(R.id.fail_tv)
        TextView failTv;


        ViewHolder(View view) {
            // Fills the @BindView fields from the inflated cell; the holder's views are unusable
            // until this runs.
            ButterKnife.bind(this, view);
        }

        private Attachment mInstallFile;

        public void bind(final int position) {
            if (addPic != 0) addBtn.setBackgroundResource(addPic);
            if (mInstallFiles != null && position < mInstallFiles.size()) {
                fileView.setVisibility(View.VISIBLE);
                // Keeps the previously shown attachment so the comparison below can tell a rebind
                // of the same item from a recycled cell showing a new one.
                Attachment shown = mInstallFile;
                mInstallFile = mInstallFiles.get(position);
                if (mInstallFile != shown) {
                    // Another attachment's download progress or failure must not stay on this cell.
                    downloadView.setVisibility(View.GONE);
                    failTv.setVisibility(View.GONE);
                }
                addBtn.setVisibility(View.GONE);
                fileName.setText(mInstallFile.getFileName());
                if (isHandled)
                    deleteBtn.setVisibility(View.GONE);
                else
                    deleteBtn.setVisibility(View.VISIBLE);
                // The listener is told about the attachment before it is removed, so it still gets
                // the object that was deleted. The position is the one captured at bind time, and
                // notifyDataSetChanged rebinds every cell with fresh positions.
                deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Attachment attachment = mInstallFiles.get(position);
                        if (listener != null)
                            listener.onPicDeleted(attachment);
                        mInstallFiles.remove(position);
                        notifyDataSetChanged();
                    }
                });

                String httpUrl = mInstallFile.getHttpUrl();
                String fileUrl = mInstallFile.getFileUrl();


                // Files that are neither pictures nor videos get a generic icon. For remote files,
                // a finished task stored under the same URL marks the file as downloaded: its path
                // is copied into the attachment so a later tap opens it directly.
                if (!FileUtils.isPic(mInstallFile.getFileName()) && !FileUtils.isVideo(mInstallFile.getFileName())) {
                    downloadImg.setVisibility(View.VISIBLE);
                    thumbnailView.setVisibility(View.GONE);
                    videoView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(httpUrl) && httpUrl.startsWith("http")) {
                        DownloadTask task = OkDownload.getInstance().getTask(mInstallFile.getHttpUrl());
                        if (task != null) {
                            // A fraction of 1 means the stored download completed.
                            if (task.progress.fraction == 1) {
                                mInstallFile.setLocalPath(task.progress.filePath);
                                downloadImg.setPadding(0, 0, 0, 0);
                                Glide.with(mContext).load(R.drawable.file).diskCacheStrategy(DiskCacheStrategy.NONE).into(downloadImg);
                            }
                        }
                    } else {
                        downloadImg.setVisibility(View.GONE);
                        thumbnailView.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.drawable.file).diskCacheStrategy(DiskCacheStrategy.NONE).into(thumbnailView);
                    }
                } else {
                    downloadImg.setVisibility(View.GONE);
                    thumbnailView.setVisibility(View.VISIBLE);
                    // The remote URL takes priority over the local path; with neither set, the
                    // thumbnail keeps whatever it last showed.
                    if (!TextUtils.isEmpty(httpUrl) && httpUrl.startsWith("http")) {
                        //加载网络图片
                        Glide.with(mContext)
                                .load(httpUrl)
                                .centerCrop()
                                .placeholder(R.drawable.holder)
                                .into(thumbnailView);
                    } else if (!TextUtils.isEmpty(fileUrl)) {
                        //加载本地图片
                        Glide.with(mContext)
                                .load(fileUrl)
                                .centerCrop()
                                .placeholder(R.drawable.holder)
                                .into(thumbnailView);
                    }

                    if (FileUtils.isVideo(mInstallFile.getFileName())) {
                        videoView.setVisibility(View.VISIBLE);
                    } else {
                        videoView.setVisibility(View.GONE);
                    }
                }

                fileView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is looked up again at tap time because deletions can shift
                        // items after bind; a removed attachment makes the tap do nothing.
                        int mPos = getPositionByItem(mInstallFile);
                        if (mPos == -1) return;

                        if (FileUtils.isPic(mInstallFile.getFileName())) {
                            // Only picture attachments are collected, so the POSITION extra is an
                            // index among pictures. For example, with a document, pic1 and pic2,
                            // tapping pic2 sends 1. The DATA extra still carries the full list.
                            ArrayList<String> picPaths = new ArrayList<>();
                            ArrayList<Attachment> attachments = new ArrayList<>();
                            for (Attachment attachment : mInstallFiles) {
                                if (!FileUtils.isPic(attachment.getFileName()))
                                    continue;
                                attachments.add(attachment);
                                if (!TextUtils.isEmpty(attachment.getHttpUrl()))
                                    picPaths.add(attachment.getHttpUrl());
                                else picPaths.add(attachment.getFileUrl());
                            }
                            Intent intent = new Intent(mContext, SafeCheckPicPreviewActivity.class);


                            intent.putExtra("extra.DATA", (Serializable) mInstallFiles);
                            intent.putExtra("extra.POSITION", attachments.indexOf(mInstallFile));
                            intent.putExtra("extra.CONFIG", getWaterPicConfig());

                            mContext.startActivity(intent);
                            return;
                        }
                        // Tries, in order, before downloading: a finished download of a remote
                        // file, a non-http URL with a local fileUrl, then a local video. If a
                        // local path exists but none of these apply, the tap does nothing.
                        if (position < mInstallFiles.size()) {
                            // 已有可打开的文件则直接打开，否则申请存储权限后下载
                            String httpUrl = mInstallFile.getHttpUrl();
                            if (!TextUtils.isEmpty(httpUrl)) {
                                if (httpUrl.startsWith("http")) {
                                    if (!TextUtils.isEmpty(mInstallFile.getLocalPath())) {
                                        MapTable.openFile(mContext, mInstallFile.getLocalPath());
                                        return;
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(mInstallFile.getFileUrl())) {
                                        MapTable.openFile(mContext, mInstallFile.getFileUrl());
                                        return;
                                    }
                                }
                            }
                            String localPath = mInstallFile.getFileUrl();

                            if (!TextUtils.isEmpty(localPath)) {
                                if (FileUtils.isVideo(localPath)) {
                                    MapTable.openFile(mContext, localPath);
                                    return;
                                }
                            }

                            if (TextUtils.isEmpty(mInstallFile.getLocalPath())) {
                                // The context is cast to BaseActivity, so the adapter must be
                                // created with a BaseActivity as its context.
                                PermissionHelper.with((BaseActivity) mContext).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionHelper.OnPermissionRequestListener() {
                                    @Override
                                    public void onGranted() {
                                        new AlertDialog.Builder(mContext)
                                                .setTitle("附件下载")
                                                .setMessage("点击确认开始下载附件 " + mInstallFile.getFileName())
                                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        String httpUrl = mInstallFile.getHttpUrl();
                                                        if (!TextUtils.isEmpty(httpUrl)) {
                                                            LogDownloadListener downloadListener = new LogDownloadListener(mInstallFile);
                                                            // The task is keyed by httpUrl and saved, which is
                                                            // how getTask in bind finds it again on later binds.
                                                            DownloadTask task = OkDownload.request(httpUrl, OkGo.<File>get(httpUrl))
                                                                    .extra1(mInstallFile)
                                                                    .save()
                                                                    .register(downloadListener);
                                                            // The listener holds this screen's views, so it leaves
                                                            // the task when the screen is destroyed.
                                                            ((BaseActivity) mContext).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                                                                if (event == Lifecycle.Event.ON_DESTROY) {
                                                                    task.unRegister(downloadListener);
                                                                }
                                                            });
                                                            // The task starts only after the destroy observer is
                                                            // registered.
                                                            task.start();
                                                        }
                                                    }
                                                }).setNegativeButton("取消", null).create().show();
                                    }

                                    @Override
                                    public void onDenied(String permission) {
                                        ((BaseActivity) mContext).showToast("获取存储权限失败");
                                    }
                                }).request();
                            }
                        }
                    }
                });
            } else {
                fileView.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                addBtn.setVisibility(View.VISIBLE);
            }
        }

        //下载文件
        private class LogDownloadListener extends DownloadListener {
            /**
             * Shows progress in this holder's views while they show this attachment, records the
             * local path when finished, then opens the file.
             */
            private Attachment mInstallFile;

            /**
             * Captures the attachment at the moment the download begins. The holder may move on to
             * another item while the download runs, so the two are kept separately.
             */
            public LogDownloadListener(Attachment installFile) {
                super("LogDownloadListener");
                this.mInstallFile = installFile;
            }

            /**
             * Compares by reference against the holder's current attachment; a recycled cell
             * showing another item makes every view update below skip.
             */
            private boolean isShown() {
                return ViewHolder.this.mInstallFile == mInstallFile;
            }

            @Override
            public void onStart(Progress progress) {
                if (isShown()) downloadView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(Progress progress) {
                // The fraction runs from 0 to 1; for example, 0.375 becomes a progress of 37 after
                // the int cast.
                if (isShown()) filePb.setProgress((int) (progress.fraction * 100), true);
            }

            @Override
            public void onError(Progress progress) {
                // The failure text stays until bind shows a different attachment in this cell.
                if (!isShown()) return;
                downloadView.setVisibility(View.GONE);
                failTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                if (isShown()) downloadView.setVisibility(View.GONE);
                // The local path is recorded even when the cell no longer shows this attachment,
                // so a later tap opens the file instead of downloading again.
                mInstallFile.setLocalPath(file.getPath());
                if (isShown() && !FileUtils.isVideo(mInstallFile.getFileName())) {
                    downloadImg.setVisibility(View.VISIBLE);
                    downloadImg.setPadding(0, 0, 0, 0);
                    Glide.with(mContext).load(R.drawable.file).diskCacheStrategy(DiskCacheStrategy.NONE).into(downloadImg);
                }
                // The downloaded file is opened even if the user has scrolled away from its cell.
                MapTable.openFile(mContext, mInstallFile.getLocalPath());
            }

            @Override
            public void onRemove(Progress progress) {
                if (isShown()) downloadView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Passed to the picture preview screen as the CONFIG extra when a picture is tapped.
     */
    public WaterPicConfig getWaterPicConfig() {
        return waterPicConfig;
    }

    public void setWaterPicConfig(WaterPicConfig picConfig) {
        // Read at tap time, so a new config applies to the next preview opened without redrawing
        // the grid.
        waterPicConfig = picConfig;
    }
}
