/*
 * Feeds a grid of attachments. Pictures and videos show a thumbnail, other remote files show a
 * download icon with progress, and an extra trailing add cell appears while the list is editable
 * and under its limit. getView reuses one ViewHolder per item view, and bind fills that holder
 * from the shared attachment list and wires its delete and open clicks. Downloads go through the
 * process-wide OkDownload manager, keyed by the file's http URL. A LogDownloadListener inside the
 * holder updates the views and opens the file once it is done. getCount must run before getItem or
 * getItemId, because it refreshes attachmentSize.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.addevice.logic;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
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

public class AddAttachmentAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, so deletions made here change the caller's list too.
     */
    private List<Attachment> mInstallFiles;
    /**
     * Cached by getCount and read by getItem and getItemId; it stays stale until getCount runs
     * after a change.
     */
    private int attachmentSize = 0;
    /**
     * When true the grid is read-only: there is no add cell and there are no delete buttons.
     */
    private boolean isHandled;
    private OnPicDeletedListener listener;
    private int addPic = 0;
    /**
     * Limit on attachments before the add cell disappears; zero or negative, as in the default,
     * means no limit.
     */
    private int maxCount = -1;
    public AddAttachmentAdapter(Context context, List<Attachment> list) {
        this.mContext = context;
        this.mInstallFiles = list;
        //设置下载文件根目录
        String downloaderPath = PathConfig.getInstallPicPath();
        // Sets the save folder and pool size on the shared OkDownload instance, so each adapter
        // creation changes them for every download in the process.
        OkDownload.getInstance().setFolder(downloaderPath);
        //可以设置最大并行下载数
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);
    }
    @Override
    public int getCount() {
        attachmentSize = mInstallFiles == null ? 0 : mInstallFiles.size();
        //判断是否显示加号
        if (!isHandled){
            // Example: with maxCount 3 and two files this gives 3 cells, the last being the add
            // cell; with three files it gives 3 cells and no add cell.
            if (maxCount<=0||attachmentSize < maxCount)
                return attachmentSize + 1;
        }
        return attachmentSize;
    }

    @Override
    public Attachment getItem(int position) {
        // The add cell sits at index attachmentSize and has no item, so it yields null here and -1
        // from getItemId.
        if (position < attachmentSize) {
            return mInstallFiles.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        if (position < attachmentSize) {
            return position;
        }
        return -1;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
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

        public void bind(int position) {
            // Positions past the list are the add cell, which the else branch handles by hiding
            // the file view and the delete button.
            if (mInstallFiles != null && position < mInstallFiles.size()) {
                fileView.setVisibility(View.VISIBLE);
                mInstallFile = mInstallFiles.get(position);
                // Progress and failure views are reset first, since a recycled holder may still
                // show another item's download state.
                downloadView.setVisibility(View.GONE);
                failTv.setVisibility(View.GONE);
                fileName.setText(mInstallFile.getFileName());
                if (isHandled) {
                    deleteBtn.setVisibility(View.GONE);
                } else {
                    deleteBtn.setVisibility(View.VISIBLE);
                }

                // The click uses the position captured at bind time, and the listener is told
                // before the item leaves the list so it can still read it.
                deleteBtn.setOnClickListener(v -> {
                    Attachment installFile = mInstallFiles.get(position);
                    if (listener != null)
                        listener.onPicDeleted(installFile);
                    mInstallFiles.remove(position);
                    notifyDataSetChanged();
                });
                String httpUrl = mInstallFile.getHttpUrl();
                String fileUrl = mInstallFile.getFileUrl();
                if (FileUtils.isPic(mInstallFile.getFileName()) || FileUtils.isVideo(mInstallFile.getFileName())) {
                    downloadImg.setVisibility(View.GONE);
                    thumbnailView.setVisibility(View.VISIBLE);
                    // A remote http URL takes priority over a local file path for the thumbnail;
                    // images get corners rounded by 7 dp and are not kept in the disk cache.
                    if (!TextUtils.isEmpty(httpUrl)&&httpUrl.startsWith("http")) {
                        RequestOptions mRoundOptions  = new RequestOptions().centerCrop()
                                .placeholder(R.mipmap.ic_launcher_round)
                                .error(R.drawable.ic_launcher_foreground)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .transform(new GlideRoundTransform(7));
                        Glide.with(mContext).load(httpUrl).centerCrop().apply(mRoundOptions).placeholder(R.drawable.holder).into(thumbnailView);
                    }
                    else if (!TextUtils.isEmpty(fileUrl)) {
                        RequestOptions mRoundOptions  = new RequestOptions().centerCrop()
                                .placeholder(R.mipmap.ic_launcher_round)
                                .error(R.drawable.ic_launcher_foreground)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .transform(new GlideRoundTransform(7));
                        Glide.with(mContext).load(fileUrl).centerCrop().apply(mRoundOptions).placeholder(R.drawable.holder).into(thumbnailView);
                    }
                    // The video overlay icon appears only for videos, on top of the thumbnail.
                    if (FileUtils.isVideo(mInstallFile.getFileName())){
                        videoView.setVisibility(View.VISIBLE);
                    }else {
                        videoView.setVisibility(View.GONE);
                    }
                } else {
                    downloadImg.setVisibility(View.VISIBLE);
                    thumbnailView.setVisibility(View.GONE);
                    videoView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(httpUrl)&&httpUrl.startsWith("http")){
                        // Tasks are looked up by the http URL, the same tag the click handler uses
                        // when it starts a download, so an earlier download is found again after
                        // scrolling.
                        DownloadTask task = OkDownload.getInstance().getTask(mInstallFile.getHttpUrl());
                        // A fraction of 1 means the file is complete, so its path is recorded and
                        // the click handler can open it without downloading again.
                        if (task!=null&&task.progress.fraction==1) {
                            mInstallFile.setLocalPath(task.progress.filePath);
                            downloadImg.setPadding(0, 0, 0, 0);
                            Glide.with(mContext).load(R.drawable.file).diskCacheStrategy(DiskCacheStrategy.NONE).into(downloadImg);
                        } else if (task != null) {
                            // Only this holder's listener is kept, so the file opens once when it finishes.
                            task.unRegister("LogDownloadListener");
                            task.register(new LogDownloadListener(mInstallFile));
                            if (task.progress.status == Progress.LOADING) {
                                downloadView.setVisibility(View.VISIBLE);
                                filePb.setProgress((int) (task.progress.fraction * 100), true);
                            } else if (task.progress.status == Progress.ERROR) {
                                failTv.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    else {
                        // Files with no http URL are local, so a generic file icon replaces the
                        // download icon.
                        downloadImg.setVisibility(View.GONE);
                        thumbnailView.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.drawable.file).diskCacheStrategy(DiskCacheStrategy.NONE).into(thumbnailView);
                    }

                }

                fileView.setOnClickListener(v -> {
                    // Stops if the attachment was deleted after this listener was set.
                    if (getPositionByItem(mInstallFile) == -1) return;
                    if (FileUtils.isPic(mInstallFile.getFileName())) { //图片点击后打开大图
                        ArrayList<String> picList = new ArrayList<>();
                        ArrayList<Attachment> picFileName = new ArrayList<>();
                        // Example: with report.pdf, a.jpg and b.jpg, clicking b.jpg gives a
                        // picList of the URLs of a.jpg and b.jpg, and the preview opens at index
                        // 1.
                        for (Attachment file : mInstallFiles) {
                            if (FileUtils.isPic(file.getFileName())) {
                                picFileName.add(file);
                                if (!TextUtils.isEmpty(file.getHttpUrl()))
                                    picList.add(file.getHttpUrl());
                                else
                                    picList.add(file.getFileUrl());
                            }
                        }

                        Intent intent = new Intent(mContext, PicPreviewActivity.class);
                        intent.putStringArrayListExtra("extra.DATA", picList);
                        intent.putExtra("extra.POSITION", picFileName.indexOf(mInstallFile));
                        mContext.startActivity(intent);
                    } else {
                        if (position < mInstallFiles.size()) {
                            String httpUrl1 = mInstallFile.getHttpUrl();
                            // A downloaded remote file opens from its local path; a non-http
                            // httpUrl marks a local file, which opens from fileUrl.
                            if (!TextUtils.isEmpty(httpUrl1)){
                                if (httpUrl1.startsWith("http")){
                                    if (!TextUtils.isEmpty(mInstallFile.getLocalPath())){
                                        MapTable.openFile(mContext, mInstallFile.getLocalPath());
                                        return;
                                    }
                                }
                                else {
                                    if (!TextUtils.isEmpty(mInstallFile.getFileUrl())){
                                        MapTable.openFile(mContext, mInstallFile.getFileUrl());
                                        return;
                                    }
                                }
                            }
                            String filePath = mInstallFile.getFileUrl();
                            // Videos open straight from their file path, with no download.
                            if (!TextUtils.isEmpty(filePath)&&FileUtils.isVideo(filePath)){
                                MapTable.openFile(mContext, filePath);
                                return;
                            }
                            // Only files not yet downloaded start the chain of permission request,
                            // confirmation and download; here the context must be a BaseActivity
                            // or the cast fails.
                            if (TextUtils.isEmpty(mInstallFile.getLocalPath()))
                                PermissionHelper.with((BaseActivity) mContext)
                                        .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                                        .callback(new PermissionHelper.OnPermissionRequestListener() {
                                            @Override
                                            public void onGranted() {
                                                new AlertDialog.Builder(mContext).setTitle("附件下载")
                                                        .setMessage("点击确认开始下载附件 " + mInstallFile.getFileName())
                                                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                String sbUrl = mInstallFile.getHttpUrl();
                                                                // The task is tagged with the URL and saved, so bind
                                                                // can find it through getTask and show its progress
                                                                // after the item view is recycled.
                                                                if (!TextUtils.isEmpty(sbUrl))
                                                                    OkDownload.request(sbUrl, OkGo.get(sbUrl))
                                                                            .extra1(mInstallFile)
                                                                            .save()
                                                                            .register(new LogDownloadListener(mInstallFile))
                                                                            .start();
                                                            }
                                                        })
                                                        .setNegativeButton("取消", null).create().show();
                                            }

                                            @Override
                                            public void onDenied(String permission) {
                                                ((BaseActivity) mContext).showToast("获取存储权限失败");
                                            }
                                        })
                                        .request();
                        }
                    }
                });
            } else {
                fileView.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
            }
        }


        /**
         * 在Adapter中需要额外写一个DownloadListener来监听某个下载任务的状态，这样才能刷新相应的Item条目的界面
         */
        private class LogDownloadListener extends DownloadListener {
            /**
             * Callbacks write into the views of the holder only while it still shows this attachment.
             */
            private Attachment mInstallFile;

            /**
             * Registered under the fixed tag LogDownloadListener, which lets bind unregister the
             * previous holder's listener before adding its own.
             */
            public LogDownloadListener(Attachment installFile) {
                super("LogDownloadListener");
                this.mInstallFile = installFile;
            }

            private boolean isBound() {
                // Compares by identity with the attachment the holder now shows, so callbacks
                // leave the views alone after the holder is recycled to another item.
                return ViewHolder.this.mInstallFile == mInstallFile;
            }

            @Override
            public void onStart(Progress progress) {
                if (!isBound()) return;
                downloadView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(Progress progress) {
                if (!isBound()) return;
                // fraction runs from 0 to 1, so 0.42 shows as 42.
                filePb.setProgress((int) (progress.fraction * 100), true);
            }

            @Override
            public void onError(Progress progress) {
                if (!isBound()) return;
                downloadView.setVisibility(View.GONE);
                failTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                // The local path is stored even when unbound, so a later click on this attachment
                // opens the file instead of downloading it.
                mInstallFile.setLocalPath(file.getPath());
                if (isBound()) {
                    downloadView.setVisibility(View.GONE);
                }
                // Videos keep their thumbnail; other files switch to the plain file icon.
                if (isBound() && !FileUtils.isVideo(mInstallFile.getFileName())){
                    downloadImg.setVisibility(View.VISIBLE);
                    downloadImg.setPadding(0, 0, 0, 0);
                    Glide.with(mContext).load(R.drawable.file).diskCacheStrategy(DiskCacheStrategy.NONE).into(downloadImg);
                }
                // The file is opened on every finish, whether or not the holder still shows it.
                MapTable.openFile(mContext, mInstallFile.getLocalPath());
            }

            @Override
            public void onRemove(Progress progress) {
                if (!isBound()) return;
                downloadView.setVisibility(View.GONE);
            }
        }

    }

    /*得到某文件item的位置*/
    private int getPositionByItem(Attachment installFile) {
        // Uses the list's equality check; -1 tells the click handler the item is gone.
        if (mInstallFiles.contains(installFile)) {
            return mInstallFiles.indexOf(installFile);
        } else {
            return -1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New item views get a holder stored in their tag, and recycled ones reuse it; bind then
        // resets the holder's content.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.add_image_grid_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bind(position);
        return convertView;
    }

    public void setIsHandled(boolean isHandled) {
        this.isHandled = isHandled;
        // Refreshes the grid so getCount drops or restores the add cell and bind hides or shows
        // the delete buttons.
        notifyDataSetChanged();
    }

    public void setAddPic(int addPic) {
        this.addPic = addPic;
        notifyDataSetChanged();
    }

    public interface OnPicDeletedListener {
        void onPicDeleted(Attachment p);
    }

    public void setOnPicDeletedListener(OnPicDeletedListener listener) {
        this.listener = listener;
    }
}
