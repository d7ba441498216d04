/*
 * Shows a list of attached files received through the intent. Picture entries appear as thumbnails
 * that open a pageable preview. Other entries appear as file icons that either open a local copy
 * or download on tap. The activity builds a vertical RecyclerView fed by FilesAdapter. The adapter
 * sets the shared download manager's folder and pool size, restores saved download records for
 * each row, and attaches listeners that write progress into the row's status text. Every task that
 * gets a listener is recorded, so onDestroy can detach them all, and a recycled row drops its
 * earlier task before it is rebound.
 */
package com.syrirel.gasmanager.modules.picview.filelist;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.common.InstallActivityBase;
import com.syrirel.gasmanager.modules.picview.PicPreviewActivity;
import com.syrirel.gasmanager.utils.ConvertUtils;
import com.syrirel.gasmanager.utils.FileUtils;
import com.syrirel.gasmanager.utils.MapTable;
import com.syrirel.gasmanager.utils.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileListActivity extends InstallActivityBase {

   /**
    * Intent key used twice: for the incoming Serializable list of InstallFile, and for the list of
    * picture URLs sent on to the preview screen.
    */
   public final static String EXTRA_DATA = "extra.DATA";

   public NBSTraceUnit _nbs_trace;

   @BindView(com.luck.picture.lib.R.id.toolbar)
   Toolbar toolbar;
   @BindView(R.id.tv_title)
   TextView tvTitle;
   @BindView(R.id.tv_sub_title)
   TextView tvSubTitle;
   @BindView(R.id.list)
   RecyclerView list;

   private List<InstallFile> files;

   FilesAdapter filesAdapter;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Tracing starts before super.onCreate and ends after the list is wired, so the measured
      // span covers the whole screen setup.
      NBSTraceEngine.startTracing(getClass().getName());
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_pic_file_list);
      ButterKnife.bind(this);
      initToolBar(toolbar, "附件/图片", null);
      // Unchecked cast: the caller must put a Serializable List of InstallFile under EXTRA_DATA.
      // The same list object goes to the adapter, so setLocalPath calls made by download listeners
      // change these items.
      files = (List<InstallFile>) getIntent().getSerializableExtra(EXTRA_DATA);
      filesAdapter = new FilesAdapter(mContext, files);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      list.setLayoutManager(linearLayoutManager);
      list.setAdapter(filesAdapter);
      NBSAppInstrumentation.activityCreateEndIns();
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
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

   @Override
   protected void onDestroy() {
      // The null check covers an onCreate that failed before the adapter was assigned. Only the
      // listeners are detached; the download tasks themselves are not stopped here.
      if (filesAdapter != null) {
         filesAdapter.unregisterListeners();
      }
      super.onDestroy();
   }

   /**
    * Binds one row per InstallFile and owns every download listener it registers, so the activity
    * can detach them when it is destroyed.
    */
   class FilesAdapter extends BaseQuickAdapter<InstallFile, BaseViewHolder> {
      protected List<InstallFile> mdata;
      private Context context;
      /**
       * Tasks that got a listener from this adapter, with no duplicates, so unregisterListeners
       * can reach tasks whose rows have scrolled out of view.
       */
      private final List<DownloadTask> listenedTasks = new ArrayList<>();

      /**
       * The view tag links the status view to its task, and convert reads it on rebind to drop the
       * old listener; the list keeps one entry per task for teardown.
       */
      private void trackTask(DownloadTask task, TextView statusTv) {
         statusTv.setTag(task);
         if (!listenedTasks.contains(task)) {
            listenedTasks.add(task);
         }
      }

      /**
       * Listeners are removed by the name LogDownloadListener passes to its super constructor;
       * clearing the list means a second call does nothing.
       */
      private void unregisterListeners() {
         for (DownloadTask task : listenedTasks) {
            task.unRegister("LogDownloadListener");
         }
         listenedTasks.clear();
      }

      public FilesAdapter(Context context, List<InstallFile> mdata) {
         super(R.layout.item_file_pic, mdata);
         this.context = context;
         this.mdata=mdata;

         // OkDownload is a single shared instance, so building an adapter resets the save folder
         // and a core pool of 5 concurrent downloads for every later task, not only the ones in
         // this list.
         String cacheDir = PathConfig.getInstallPicPath();

         //注意：此处是全局的默认配置，都会走这里。
         OkDownload.getInstance()
               // 需要设置文件保存的文件夹，建议项目保存的总目录
               .setFolder(cacheDir)
               // 设置并发下载的数量5
               .getThreadPool().setCorePoolSize(5);
      }

      @Override
      protected void convert(BaseViewHolder holder, final InstallFile item) {
         holder.setText(R.id.name, item.getFileName() == null ? "" : item.getFileName());
         final TextView statusTv = (TextView) holder.getView(R.id.download_status);
         final ImageView image = (ImageView) holder.getView(R.id.image);
         // Rows are recycled, so the status view may still hold the task of an earlier item; that
         // task's listener is removed and the tag cleared so its progress stops writing into this
         // row.
         Object boundTask = statusTv.getTag();
         if (boundTask instanceof DownloadTask) {
            ((DownloadTask) boundTask).unRegister("LogDownloadListener");
         }
         statusTv.setTag(null);

         final String taskUrl = item.getHttpUrl();

         // Picture source order: an http URL first, then the local path from getFileUrl, and
         // otherwise the URL string itself used as a file path.
         if (FileUtils.isPic(item.getFileName())) {
            if (!TextUtils.isEmpty(taskUrl) && taskUrl.startsWith("http")) {
               // 网络图片
               Glide.with(mContext)
                     .load(taskUrl)
                     .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(mContext, 3)))
                     .placeholder(R.drawable.holder)
                     .into(image);
            } else if (!TextUtils.isEmpty(item.getFileUrl())){
               // Local files load with the disk cache off but the memory cache kept.
               Glide.with(mContext)
                     .load(new File(item.getFileUrl()))
                     .centerCrop()
                     .transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(mContext, 3)))
                     .skipMemoryCache(false)
                     .diskCacheStrategy(DiskCacheStrategy.NONE)
                     .placeholder(R.drawable.holder)
                     .into(image);
            } else {
               Glide.with(mContext)
                     .load(new File(taskUrl))
                     .centerCrop()
                     .skipMemoryCache(false)
                     .diskCacheStrategy(DiskCacheStrategy.NONE)
                     .placeholder(R.drawable.holder)
                     .into(image);
            }

            holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  NBSActionInstrumentation.onClickEventEnter(view, this);
                  // Collects every picture in the whole list, not just this row, taking the http
                  // URL over the local path, so the preview can page through them all. Example:
                  // with items [doc, picA, picB], tapping picB sends [urlA, urlB] and position 1.
                  List<String> picUrls = new ArrayList<>();
                  List<InstallFile> picFiles = new ArrayList<>();
                  for (InstallFile file : mdata) {
                     if (!FileUtils.isPic(file.getFileName())) {
                        continue;
                     }
                     picFiles.add(file);
                     if (!TextUtils.isEmpty(file.getHttpUrl())) {
                        picUrls.add(file.getHttpUrl());
                     } else {
                        picUrls.add(file.getFileUrl());
                     }
                  }

                  Intent intent = new Intent(mContext, PicPreviewActivity.class);
                  intent.putStringArrayListExtra(FileListActivity.EXTRA_DATA, (ArrayList<String>) picUrls);
                  // The index is the item's place among pictures only, which matches the order of
                  // picUrls.
                  intent.putExtra("extra.POSITION", picFiles.indexOf(item));
                  mContext.startActivity(intent);
                  NBSActionInstrumentation.onClickEventExit();
               }
            });
         } else {
            // Cleared first so a recycled row does not keep the previous item's status.
            statusTv.setText("");
            // Download records are keyed by the http URL. A saved record is restored as a task
            // with a fresh listener, so a download still running keeps updating this row.
            Progress progress = DownloadManager.getInstance().get(taskUrl);
            if (progress != null) {
               DownloadTask task = OkDownload.restore(progress).register(new LogDownloadListener(item, statusTv));
               trackTask(task, statusTv);
               // 显示成功下载的附件
               if (task.progress.fraction == 1) {
                  // A fraction of exactly 1 marks a finished download, so the row shows the
                  // formatted total size with the downloaded label.
                  statusTv.setText(FileUtils.byte2FitMemorySize(task.progress.totalSize) + " · 已下载");
               }
            }
            Glide.with(mContext).load(R.drawable.icon_file_small)
                  .diskCacheStrategy(DiskCacheStrategy.NONE).into(image);

            holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  NBSActionInstrumentation.onClickEventEnter(view, this);
                  // 存在本地已经下载
                  final String clickUrl = item.getHttpUrl();
                  // Tap order: a local path with no http URL opens directly. An http URL whose
                  // task is finished opens its file, or restarts the task if the file is gone. A
                  // non-http URL with a local path opens that path. Anything else reaches the
                  // download prompt.
                  if (TextUtils.isEmpty(clickUrl) && !TextUtils.isEmpty(item.getFileUrl())) {
                     MapTable.openFile(mContext, item.getFileUrl());
                     NBSActionInstrumentation.onClickEventExit();
                     return;
                  }
                  if (!TextUtils.isEmpty(clickUrl)) {
                     if (clickUrl.startsWith("http")) {

                        // getTask finds only tasks the manager currently holds, such as ones
                        // restored in convert or started below; an unfinished task falls through
                        // to the prompt.
                        DownloadTask task = OkDownload.getInstance().getTask(clickUrl);
                        if (task != null) {
                           // 已经下载到本地
                           if (task.progress.fraction == 1) {
                              File file = new File(task.progress.filePath);
                              // A finished record whose file was deleted restarts the download
                              // into the same record instead of opening anything.
                              if (!file.isFile() || !file.exists()) {
                                 ((BaseActivity) mContext).showToast("文件不存在，重新下载！");
                                 task.restart();
                              } else {
                                 MapTable.openFile(mContext, task.progress.filePath);
                              }
                              NBSActionInstrumentation.onClickEventExit();
                              return;
                           }
                        }
                     } else if (!TextUtils.isEmpty(item.getFileUrl())){
                        MapTable.openFile(mContext, item.getFileUrl());
                        NBSActionInstrumentation.onClickEventExit();
                        return;
                     }
                  }

                  // 启动下载
                  if (TextUtils.isEmpty(item.getLocalPath())) {
                     // The prompt appears only while no local path is recorded. onFinish sets that
                     // path, so once a download finishes on this screen, a tap that reaches here
                     // does nothing. Storage permission is requested first, and the confirm dialog
                     // shows only after it is granted.
                     PermissionHelper.with(((BaseActivity) mContext))
                           .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                           .callback(new PermissionHelper.OnPermissionRequestListener() {
                              @Override
                              public void onGranted() {
                                 new AlertDialog.Builder(mContext)
                                       .setTitle("附件下载")
                                       .setMessage("点击确认开始下载附件 " + item.getFileName())
                                       .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                          @Override
                                          public void onClick(DialogInterface dialog, int which) {
                                             // 文件的url作为下载任务的id
                                             String downloadUrl = item.getHttpUrl();
                                             // The URL doubles as the task id, matching the
                                             // lookups in convert and in the click handler; save
                                             // stores the record, with the item attached as
                                             // extra1, so a later visit can restore it.
                                             if (!TextUtils.isEmpty(downloadUrl)) {
                                                GetRequest<File> request = OkGo.get(downloadUrl);
                                                DownloadTask newTask = OkDownload.request(downloadUrl, request)
                                                      .extra1(item)
                                                      .save()
                                                      .register(new LogDownloadListener(item, statusTv));
                                                // Tracked before start, so the listener is detached
                                                // on destroy even while the download is still
                                                // running.
                                                trackTask(newTask, statusTv);
                                                newTask.start();
                                             }
                                          }
                                       })
                                       .setNegativeButton("取消", null)
                                       .create().show();
                              }

                              @Override
                              public void onDenied(String msg) {
                                 ((BaseActivity) mContext).showToast("获取存储权限失败");
                              }
                           })
                           .request();
                  }
                  NBSActionInstrumentation.onClickEventExit();
               }
            });
         }
      }

      /**
       * Reports one task's progress into one row. Start, error and removal show toasts, and the
       * status text is updated through post, which runs the change on the view's UI thread.
       */
      private class LogDownloadListener extends DownloadListener {

         private InstallFile mInstallFile;
         private TextView statusTv;

         public LogDownloadListener(InstallFile installFile, TextView statusTv) {
            // This name is the key that unRegister uses in unregisterListeners and convert.
            super("LogDownloadListener");
            mInstallFile = installFile;
            this.statusTv = statusTv;
         }

         @Override
         public void onStart(Progress progress) {
            ((BaseActivity) mContext).showToast("开始下载附件");
         }

         @Override
         public void onProgress(final Progress progress) {
            // The fraction runs from 0 to 1 and is truncated, so 0.999 shows as 99.
            final int per = (int) (progress.fraction * 100);
            statusTv.post(new Runnable() {
               @Override
               public void run() {
                  statusTv.setText(FileUtils.byte2FitMemorySize(progress.totalSize) + " · 下载中" + per + "%");
               }
            });

         }

         @Override
         public void onError(Progress progress) {
            ((BaseActivity) mContext).showToast("下载失败");
         }

         @Override
         public void onFinish(File file, final Progress progress) {

            statusTv.post(new Runnable() {
               @Override
               public void run() {
                  statusTv.setText(FileUtils.byte2FitMemorySize(progress.totalSize) + " · 已下载");
               }
            });
            // Storing the local path on the shared item makes later taps skip the download prompt.
            mInstallFile.setLocalPath(file.getPath());
         }

         @Override
         public void onRemove(Progress progress) {
            ((BaseActivity) mContext).showToast("取消下载");
         }
      }
   }
}
