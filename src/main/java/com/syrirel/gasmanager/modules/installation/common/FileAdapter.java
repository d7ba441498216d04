/*
 * Fills a grid with one cell per InstallFile and, while editing is allowed and any cap is not yet
 * reached, one trailing add cell. Each recycled cell's ViewHolder shows either a Glide thumbnail
 * for pictures or a file icon for other types. Tapping a cell opens a preview of every picture,
 * opens a known local copy, or, after the storage permission is granted and a dialog is confirmed,
 * queues an OkDownload task. That task's listener writes the local path back onto its InstallFile
 * and updates the cell only while the cell still shows that same file. The list belongs to the
 * caller and is changed in place when a file is deleted.
 */
package com.syrirel.gasmanager.modules.installation.common;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;
import com.syrirel.gasmanager.utils.FileUtils;
import com.syrirel.gasmanager.utils.MapTable;
import com.syrirel.gasmanager.utils.PermissionHelper;
import com.syrirel.gasmanager.widget.LoadingCircleView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends BaseAdapter{
    /**
     * When true, getCount drops the add cell and bind hides every delete button.
     */
    private boolean isHandled;               //默认不是处理方式(如果是则没有新增按钮)
    /**
     * Shared with the caller: the delete button removes entries from this same list.
     */
    private List<InstallFile> mInstallFiles; //当前文件记录
    private Context mContext;
    /**
     * Refreshed on each getCount call, and then read by getItem and getItemId to tell file
     * positions from the add cell.
     */
    private int attachmentSize = 0;
    /**
     * Zero keeps the add cell's background from the layout; any other value is applied as a
     * drawable resource id in bind.
     */
    private int addPic = 0;
    /**
     * Any value of zero or less means no cap, and nothing shown here changes it from -1.
     */
    private int maxCount = -1;

    public FileAdapter(Context context, List<InstallFile> installFiles) {
        mContext = context;
        mInstallFiles = installFiles;
        //设置下载保存位置与同时下载数量
        OkDownload.getInstance().setFolder(PathConfig.getInstallPicPath());
        OkDownload.getInstance().getThreadPool().setCorePoolSize(3);
    }

    @Override
    public int getCount() {
        attachmentSize = mInstallFiles == null ? 0 : mInstallFiles.size();
        // Example: with 4 files and maxCount -1 the grid has 5 cells, and position 4 is the add
        // cell. With maxCount 4 it has exactly 4 cells and no add cell.
        if (!isHandled && (maxCount <= 0 || attachmentSize < maxCount)) {
            return attachmentSize + 1;
        } else {
            return attachmentSize;
        }
    }

    @Override
    public InstallFile getItem(int i) {
        // The add cell's position is past the list, so it yields null.
        return i < attachmentSize ? mInstallFiles.get(i) : null;
    }

    @Override
    public long getItemId(int position) {
        // The add cell reports -1 rather than an id.
        return position < attachmentSize ? position : -1;
    }

    private int getPositionByItem(InstallFile installFile) {
        // Matches by equals; -1 means the file is no longer in the list.
        return mInstallFiles.contains(installFile) ? mInstallFiles.indexOf(installFile) : -1;
    }

    @Override
    public View getView(int position, View item, ViewGroup parent) {
        ViewHolder vh;
        // A fresh cell gets a holder stored in its tag; a recycled cell reuses that holder, so
        // bind must reset every view it uses.
        if (item == null) {
            item = LayoutInflater.from(mContext).inflate(R.layout.cad_grid_item, parent, false);
            vh = new ViewHolder(item);
            item.setTag(vh);
        } else {
            vh = (ViewHolder)item.getTag();
        }
        // The same holder can show a file at one position and the add cell at another, so bind
        // sets visibility on both branches.
        vh.bind(position);

        return item;
    }

    public void setIsHandled(boolean isHandled) {
        this.isHandled = isHandled;
        // Redraws the grid because the cell count and delete buttons depend on this flag.
        notifyDataSetChanged();
    }

    public void setAddPic(int addPic) {
        this.addPic = addPic;
        notifyDataSetChanged();
    }

    /**
     * The views are filled through FileAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs
     * in the constructor.
     */
    class ViewHolder {
        @BindView(R.id.file_view) LinearLayout fileView;
        @BindView(R.id.file_name) TextView fileName;
        @BindView(R.id.download_img) ImageView downloadImg;
        @BindView(R.id.thumbnail_view) ImageView thumbnailView;
        @BindView(R.id.delete_btn) ImageView deleteBtn;
        @BindView(R.id.add_btn) LinearLayout addBtn;
        @BindView(R.id.download_view) View downloadView;
        @BindView(R.id.file_pb) LoadingCircleView filePb;
        @BindView(R.id.fail_tv) TextView failTv;

        /**
         * The file this cell is showing now; download listeners compare against it by identity.
         */
        private InstallFile mInstallFile;
        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        public void bind(int position) {
            if (addPic != 0) {
                addBtn.setBackgroundResource(addPic);
            }
            // A position inside the list gets a file cell; any other position gets the add cell.
            if (mInstallFiles != null && position < mInstallFiles.size()) {
                fileView.setVisibility(View.VISIBLE);
                // The previous file is kept so the reset below happens only when the cell switches
                // to another file object.
                InstallFile shown = mInstallFile;
                mInstallFile = mInstallFiles.get(position);
                if (mInstallFile != shown) {
                    // Another file's download progress or failure must not stay on this cell.
                    downloadView.setVisibility(View.GONE);
                    failTv.setVisibility(View.GONE);
                }
                addBtn.setVisibility(View.GONE);
                fileName.setText(mInstallFile.getFileName());
                if (isHandled) {
                    deleteBtn.setVisibility(View.GONE);
                } else {
                    deleteBtn.setVisibility(View.VISIBLE);
                }
                // The listener captures this bind's position; after a removal,
                // notifyDataSetChanged rebinds the cells so later files get their new positions.
                deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //删除
                        mInstallFiles.remove(position);
                        notifyDataSetChanged();
                    }
                });

                String url = mInstallFile.getHttpUrl();
                String file = mInstallFile.getFileUrl();
                // For a picture, an http URL takes priority as the thumbnail source, and the local
                // fileUrl is used only when there is no http URL.
                if (FileUtils.isPic(mInstallFile.getFileName())) {
                    downloadImg.setVisibility(View.GONE);
                    thumbnailView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                        Glide.with(mContext)
                                .load(url)
                                .centerCrop()
                                .placeholder(R.drawable.holder)
                                .into(thumbnailView);
                    } else if (!TextUtils.isEmpty(file)) {
                        Glide.with(mContext)
                                .load(file)
                                .centerCrop()
                                .placeholder(R.drawable.holder)
                                .into(thumbnailView);
                    }
                } else {
                    downloadImg.setVisibility(View.VISIBLE);
                    thumbnailView.setVisibility(View.GONE);
                    // A non-picture with no http URL cannot be downloaded, so it shows the generic
                    // file icon in the thumbnail view instead of the download icon.
                    if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
                        downloadImg.setVisibility(View.GONE);
                        thumbnailView.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(R.drawable.file)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(thumbnailView);
                    } else {
                        // Tasks are keyed by the http URL. A fraction of 1 means the download
                        // finished, so its path is recorded for the click handler and the done
                        // icon is shown with its padding removed.
                        DownloadTask downloadTask = OkDownload.getInstance().getTask(mInstallFile.getHttpUrl());
                        if (downloadTask != null && downloadTask.progress.fraction == 1) {
                            mInstallFile.setLocalPath(downloadTask.progress.filePath);
                            downloadImg.setPadding(0, 0, 0, 0);
                            Glide.with(mContext)
                                    .load(R.drawable.file)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(downloadImg);
                        }
                    }
                }

                fileView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The file may have been removed since this bind, in which case the tap is
                        // ignored.
                        if (getPositionByItem(mInstallFile) == -1) return;//item不存在
                        if (FileUtils.isPic(mInstallFile.getFileName())) {
                            // Builds the preview list from pictures only, preferring the http URL.
                            // Example: with files [a.doc, b.jpg, c.png], tapping c.png passes
                            // paths [b, c] and position 1.
                            ArrayList<String> paths = new ArrayList<>();
                            ArrayList<InstallFile> pics = new ArrayList<>();
                            for (InstallFile temp : mInstallFiles) {
                                if (FileUtils.isPic(temp.getFileName())) {
                                    pics.add(temp);
                                    if (!TextUtils.isEmpty(temp.getHttpUrl())) {
                                        paths.add(temp.getHttpUrl());
                                    } else {
                                        paths.add(temp.getFileUrl());
                                    }
                                }
                            }
                            Intent intent = new Intent(mContext, PicPreviewActivity.class);
                            intent.putStringArrayListExtra("extra.DATA", paths);
                            intent.putExtra("extra.POSITION", pics.indexOf(mInstallFile));
                            mContext.startActivity(intent);
                        } else {
                            //其它种类文件
                            if (position < mInstallFiles.size()) {
                                boolean cached = false;
                                String url = mInstallFile.getHttpUrl();//网络网址
                                if (!TextUtils.isEmpty(url) || !TextUtils.isEmpty(mInstallFile.getFileUrl())) {
                                    // For an http URL, a known local copy is opened. Otherwise,
                                    // the local fileUrl is opened directly.
                                    if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                                        //验证本地是否有此文件
                                        if (!TextUtils.isEmpty(mInstallFile.getLocalPath())) {
                                            //有此文件则尝试启动系统软件查看
                                            cached = true;
                                            MapTable.openFile(mContext, mInstallFile.getLocalPath());
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(mInstallFile.getFileUrl())) {
                                            cached = true;
                                            MapTable.openFile(mContext, mInstallFile.getFileUrl());
                                        }
                                    }
                                }
                                // This path is reached when nothing was opened and no local copy
                                // is known. The context must be a BaseActivity for the permission
                                // request and the toast to work.
                                if (!cached && TextUtils.isEmpty(mInstallFile.getLocalPath())) {
                                    //本地均无缓存处理
                                    PermissionHelper.with((BaseActivity)mContext)
                                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .callback(new PermissionHelper.OnPermissionRequestListener() {
                                                @Override
                                                public void onGranted() {
                                                    // A confirmation dialog is shown only after the
                                                    // permission is granted, and the download starts
                                                    // only if the user confirms.
                                                    new AlertDialog.Builder(mContext)
                                                            .setTitle("附件下载")
                                                            .setMessage("点击确认开始下载附件 "+mInstallFile.getFileName())
                                                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                                    //保存到下载队列
                                                                    String url = mInstallFile.getHttpUrl();
                                                                    // Registering under the same URL lets a later bind
                                                                    // find the task through getTask and show the
                                                                    // finished state.
                                                                    if (!TextUtils.isEmpty(url)) {
                                                                        GetRequest<File> request = OkGo.get(url);
                                                                        // The InstallFile is attached to the task as extra1,
                                                                        // the task is saved with OkDownload, and a listener
                                                                        // is registered for this file before start is
                                                                        // called.
                                                                        OkDownload.request(url, request)
                                                                                .extra1(mInstallFile)
                                                                                .save()
                                                                                .register(new LogDownloadListener(mInstallFile))
                                                                                .start();
                                                                    }
                                                                }
                                                            })
                                                            .setNegativeButton("取消", null)
                                                            .create()
                                                            .show();
                                                }

                                                // On denial nothing is queued; the user only sees a
                                                // toast.
                                                @Override
                                                public void onDenied(String info) {
                                                    ((BaseActivity) mContext).showToast("获取存储权限失败");
                                                }
                                            })
                                            .request();
                                }
                            }
                        }
                    }
                });
            } else {
                // The add cell hides the file views and the delete button, since a recycled cell
                // may have shown a file before.
                fileView.setVisibility(View.GONE);
                deleteBtn.setVisibility(View.GONE);
                addBtn.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Shows one download's progress on this holder's views while they show its file. On
         * finish, it records the local path on the InstallFile it was created for.
         */
        private class LogDownloadListener extends DownloadListener {
            /**
             * Kept apart from the holder's own field because the holder can be rebound to another
             * file while the download is still running.
             */
            private InstallFile mInstallFile;
            public LogDownloadListener(InstallFile installFile) {
                // The string passed to the superclass serves as this listener's tag within
                // OkDownload.
                super("LogDownloadListener");
                mInstallFile = installFile;
            }

            private boolean isShown() {
                // Compares by identity, so the cell is updated only while it still shows the exact
                // object this download was started for.
                return ViewHolder.this.mInstallFile == mInstallFile;
            }

            @Override
            public void onStart(Progress progress) {
                if (isShown()) downloadView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgress(Progress progress) {
                // The fraction, which runs from 0 to 1, is scaled to a percentage and truncated:
                // 0.375 becomes 37.
                if (isShown()) filePb.setProgress((int)(progress.fraction*100), true);
            }

            @Override
            public void onError(Progress progress) {
                // When the cell now shows another file, the error is not displayed there.
                if (!isShown()) return;
                downloadView.setVisibility(View.GONE);
                failTv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish(File file, Progress progress) {
                // The path is saved even if the cell has moved on to another file, so a later bind
                // or click can still open the local copy.
                mInstallFile.setLocalPath(file.getPath());
                if (!isShown()) return;
                downloadView.setVisibility(View.GONE);
                downloadImg.setVisibility(View.VISIBLE);
                downloadImg.setPadding(0, 0, 0, 0);
                Glide.with(mContext)
                        .load(R.drawable.file)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(downloadImg);
            }

            @Override
            public void onRemove(Progress progress) {
                // A removed task simply hides the progress view while its file is on screen.
                if (isShown()) downloadView.setVisibility(View.GONE);
            }
        }
    }
}
