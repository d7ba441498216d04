/*
 * Backs a grid of inspection attachments: each attachment is shown as a thumbnail or a file icon,
 * and an extra "add" cell appears while the grid is editable. getCount decides whether that
 * trailing cell exists, and getView recycles cells through ViewHolder, whose bind fills a cell
 * from the shared list and attaches delete and open handlers. Tapping a non-picture file with no
 * local copy asks for storage permission and a confirmation, then starts a download through the
 * shared OkDownload instance. Tapping a picture opens a preview of every picture in the list.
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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.table.Attachment;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;
import com.syrirel.gasmanager.utils.FileUtils;
import com.syrirel.gasmanager.utils.MapTable;
import com.syrirel.gasmanager.utils.PermissionHelper;
import com.syrirel.gasmanager.widget.LoadingCircleView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 附件的adapter
 */
public class CheckAttachmentAdapter extends BaseAdapter {

    /**
     * The constructor stores the caller's list reference, and the delete handler removes entries
     * from this same list object.
     */
    private List<Attachment> mInstallFiles;
    private Context mContext;
    /**
     * Set only in getCount and read by getItem and getItemId, so those two methods match the
     * current list only after getCount has run for it.
     */
    private int attachmentSize = 0;
    /**
     * Background resource for the add cell; 0 means none has been set, and bind then leaves the
     * layout's own background.
     */
    private int addPic = 0;
    /**
     * When true the grid is read-only: getCount drops the add cell and bind hides every delete
     * button.
     */
    private boolean isHandled;
    private OnPicDeletedListener listener;
    /**
     * Number of attachments at which the add cell disappears; zero or negative, including the
     * default -1, means no limit.
     */
    private int maxCount = -1;

    /**
     * OkDownload is a shared instance, so the download folder and the three core threads set here
     * apply to all its downloads, and they are set again each time an adapter is created.
     */
    public CheckAttachmentAdapter(Context context, List<Attachment> attachments) {
        mContext = context;
        mInstallFiles = attachments;
        String installPicPath = PathConfig.getInstallPicPath();
        OkDownload.getInstance().setFolder(installPicPath);
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);
    }

    @Override
    public int getCount() {
        // Example: with 3 attachments and maxCount 3 the grid has 3 cells; with maxCount 5 it has
        // 4 cells, and position 3 is the add cell.
        attachmentSize = mInstallFiles == null ? 0 : mInstallFiles.size();
        // one extra cell for the add button while editing and below the limit
        if (!isHandled && (maxCount <= 0 || attachmentSize < maxCount)) {
            return attachmentSize + 1;
        } else {
            return attachmentSize;
        }
    }

    @Override
    public Attachment getItem(int position) {
        // The add cell's position equals attachmentSize, so it gets a null item and, below, an id
        // of -1.
        return position < attachmentSize ? mInstallFiles.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position < attachmentSize ? position : -1;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * contains and indexOf compare with equals; the result is -1 once the attachment has been
     * removed from the list.
     */
    private int getPositionByItem(Attachment installFile) {
        return mInstallFiles.contains(installFile) ? mInstallFiles.indexOf(installFile) : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled cell keeps the holder in its tag, along with whatever visibility and images
        // the previous position left, so bind has to set every view it relies on.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cad_grid_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind(position);
        return convertView;
    }

    public void setIsHandled(boolean isHandled) {
        this.isHandled = isHandled;
        notifyDataSetChanged();
    }

    /**
     * The notify call makes visible cells rebind so that they pick up the new background.
     */
    public void setAddPic(int resId) {
        addPic = resId;
        notifyDataSetChanged();
    }

    public void setOnPicDeletedListener(OnPicDeletedListener l) {
        listener = l;
    }

    public interface OnPicDeletedListener {
        void onPicDeleted(Attachment attachment);
    }

    class ViewHolder {
        @BindView(R.id.file_view)
        LinearLayout fileView;

        @BindView(R.id.file_name)
        TextView fileName;
        @BindView(R.id.download_img)
        ImageView downloadImg;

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
        @BindView(R.id.video_img)
        ImageView videoView;

        private Attachment mInstallFile;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * A position inside the list gets an attachment cell; any other position, which is the
         * trailing add cell, hides the file view and delete button and shows the add button.
         */
        public void bind(int position) {
            if (CheckAttachmentAdapter.this.addPic != 0) {
                addBtn.setBackgroundResource(addPic);
            }
            if (CheckAttachmentAdapter.this.mInstallFiles != null && position < CheckAttachmentAdapter.this.mInstallFiles.size()) {
                fileView.setVisibility(View.VISIBLE);
                // 显示文件类型的文件
                Attachment shown = mInstallFile;
                mInstallFile = CheckAttachmentAdapter.this.mInstallFiles.get(position);
                if (mInstallFile != shown) {
                    // Another attachment's download progress or failure must not stay on this cell.
                    downloadView.setVisibility(View.GONE);
                    failTv.setVisibility(View.GONE);
                }
                addBtn.setVisibility(View.GONE);
                fileName.setText(mInstallFile.getFileName());

                //隐藏删除按钮
                if (isHandled) {
                    deleteBtn.setVisibility(View.GONE);
                } else {
                    deleteBtn.setVisibility(View.VISIBLE);
                }
                // The handler captures the position rather than the attachment and both reads and
                // removes by that index. The notify call afterwards rebinds every cell, so each
                // handler's index matches the list again.
                deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Attachment attachment = CheckAttachmentAdapter.this.mInstallFiles.get(position);
                        if (listener != null) {
                            listener.onPicDeleted(attachment);
                        }
                        CheckAttachmentAdapter.this.mInstallFiles.remove(position);
                        CheckAttachmentAdapter.this.notifyDataSetChanged();
                    }
                });

                String httpUrl = mInstallFile.getHttpUrl();
                String fileUrl = mInstallFile.getFileUrl();
                // Pictures and videos get a thumbnail, loaded from the http URL when there is one
                // and otherwise from the local fileUrl. Videos also show the overlay image.
                if (FileUtils.isPic(mInstallFile.getFileName()) || FileUtils.isVideo(mInstallFile.getFileName())) {
                    downloadImg.setVisibility(View.GONE);
                    thumbnailView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(httpUrl) && httpUrl.startsWith("http")) {
                        Glide.with(mContext)
                                .load(httpUrl)
                                .centerCrop()
                                .placeholder(R.drawable.holder)
                                .into(thumbnailView);
                    } else if (!TextUtils.isEmpty(fileUrl)) {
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
                } else {
                    // Other files show the download icon, and the thumbnail and video overlay are
                    // hidden.
                    downloadImg.setVisibility(View.VISIBLE);
                    thumbnailView.setVisibility(View.GONE);
                    videoView.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(httpUrl) && httpUrl.startsWith("http")) {
                        // Tasks are looked up by the http URL, which is the same tag the download
                        // request below uses. A fraction of 1 means the download finished, so its
                        // saved path becomes localPath and the click handler opens that file
                        // instead of downloading again.
                        DownloadTask task = OkDownload.getInstance().getTask(mInstallFile.getHttpUrl());
                        if (task != null && task.progress.fraction == 1) {
                            mInstallFile.setLocalPath(task.progress.filePath);
                            downloadImg.setPadding(0, 0, 0, 0);
                            Glide.with(mContext)
                                    .load(R.drawable.file)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(downloadImg);
                        }
                    } else {
                        // A file that has no http URL is already local, so the generic file icon
                        // is shown in the thumbnail slot.
                        downloadImg.setVisibility(View.GONE);
                        thumbnailView.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(R.drawable.file)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(thumbnailView);
                    }
                }

                fileView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on a cell whose attachment has already been deleted from the list
                        // are ignored.
                        if (getPositionByItem(mInstallFile) == -1) {
                            return;
                        }

                        // For non-pictures the checks run in this order: a remote file with a
                        // localPath opens the local copy; a non-http URL with a fileUrl opens that
                        // file; a video fileUrl opens directly; any other file that already has a
                        // localPath does nothing; otherwise a download is offered.
                        if (!FileUtils.isPic(mInstallFile.getFileName())) {
                            if (position < CheckAttachmentAdapter.this.mInstallFiles.size()) {
                                String clickHttpUrl = mInstallFile.getHttpUrl();
                                if (!TextUtils.isEmpty(clickHttpUrl)) {
                                    if (clickHttpUrl.startsWith("http")) {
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

                                String clickFileUrl = mInstallFile.getFileUrl();
                                if (!TextUtils.isEmpty(clickFileUrl) && FileUtils.isVideo(clickFileUrl)) {
                                    MapTable.openFile(mContext, clickFileUrl);
                                    return;
                                }

                                // A local copy already exists, so no download is started.
                                if (!TextUtils.isEmpty(mInstallFile.getLocalPath())) {
                                    return;
                                }

                                // Casting the context to BaseActivity means the adapter only works
                                // when it was created with a BaseActivity context; any other
                                // context throws a ClassCastException here.
                                PermissionHelper.with((BaseActivity) mContext)
                                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .callback(new PermissionHelper.OnPermissionRequestListener() {
                                            @Override
                                            public void onGranted() {
                                                new AlertDialog.Builder(mContext)
                                                        .setTitle("附件下载")
                                                        .setMessage("点击确认开始下载附件 " + mInstallFile.getFileName())
                                                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                String url = mInstallFile.getHttpUrl();
                                                                if (!TextUtils.isEmpty(url)) {
                                                                    LogDownloadListener downloadListener = new LogDownloadListener(mInstallFile);
                                                                    // The task is tagged with the url, so the getTask
                                                                    // lookup in bind finds it on later binds. The
                                                                    // attachment is attached as the task's extra, and
                                                                    // the listener registered here reports progress to
                                                                    // this holder.
                                                                    DownloadTask task = OkDownload.request(url, OkGo.get(url))
                                                                            .extra1(mInstallFile)
                                                                            .save()
                                                                            .register(downloadListener);
                                                                    // The listener holds this screen's views, so it leaves
                                                                    // the task when the screen is destroyed.
                                                                    ((BaseActivity) mContext).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                                                                        // Unregistering on destroy keeps the finished task
                                                                        // from calling back into this screen's views.
                                                                        if (event == Lifecycle.Event.ON_DESTROY) {
                                                                            task.unRegister(downloadListener);
                                                                        }
                                                                    });
                                                                    task.start();
                                                                }
                                                            }
                                                        })
                                                        .setNegativeButton("取消", null)
                                                        .create()
                                                        .show();
                                            }

                                            @Override
                                            public void onDenied(String permission) {
                                                ((BaseActivity) mContext).showToast("获取存储权限失败");
                                            }
                                        })
                                        .request();
                            }
                        } else {
                            //点击图片预览
                            ArrayList<String> data = new ArrayList<>();
                            List<Attachment> list = new ArrayList<>();
                            for (Attachment attachment : mInstallFiles) {
                                if (FileUtils.isPic(attachment.getFileName())) {
                                    list.add(attachment);
                                    if (!TextUtils.isEmpty(attachment.getHttpUrl())) {
                                        data.add(attachment.getHttpUrl());
                                    } else {
                                        data.add(attachment.getFileUrl());
                                    }
                                }
                            }
                            Intent intent = new Intent(mContext, PicPreviewActivity.class);
                            intent.putStringArrayListExtra("extra.DATA", data);
                            intent.putExtra("extra.POSITION", list.indexOf(mInstallFile));
                            mContext.startActivity(intent);
                        }
                    }
                });
            } else {
                fileView.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                addBtn.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Tied to the one attachment whose download it follows. The holder can be rebound to
         * another attachment while the download runs, so each callback checks isShown before it
         * touches views.
         */
        private class LogDownloadListener extends DownloadListener {
            private Attachment mInstallFile;

            public LogDownloadListener(Attachment installFile) {
                super("LogDownloadListener");
                mInstallFile = installFile;
            }

            private boolean isShown() {
                // This compares references, so an equal but different Attachment object counts as
                // not shown.
                return ViewHolder.this.mInstallFile == mInstallFile;
            }

            @Override
            public void onStart(Progress progress) {
                if (isShown()) {
                    downloadView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProgress(Progress progress) {
                if (isShown()) {
                    // The fraction runs from 0 to 1 and is scaled to a percentage: 0.42 becomes
                    // 42.
                    filePb.setProgress((int) (progress.fraction * 100), true);
                }
            }

            @Override
            public void onError(Progress progress) {
                if (isShown()) {
                    downloadView.setVisibility(View.GONE);
                    failTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish(File file, Progress progress) {
                if (isShown()) {
                    downloadView.setVisibility(View.GONE);
                }
                // localPath is recorded even when the cell now shows something else, so later
                // binds and taps open the file rather than offering the download again.
                mInstallFile.setLocalPath(file.getPath());
                // Videos keep their thumbnail; other files swap the download icon for the generic
                // file icon.
                if (isShown() && !FileUtils.isVideo(mInstallFile.getFileName())) {
                    downloadImg.setVisibility(View.VISIBLE);
                    downloadImg.setPadding(0, 0, 0, 0);
                    Glide.with(mContext)
                            .load(R.drawable.file)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(downloadImg);
                }
                // The finished file is opened whether or not its cell is still visible.
                MapTable.openFile(mContext, mInstallFile.getLocalPath());
            }

            @Override
            public void onRemove(Progress progress) {
                if (isShown()) {
                    // A removed task only hides the progress area and leaves the failure text as
                    // it was.
                    downloadView.setVisibility(View.GONE);
                }
            }
        }
    }
}
