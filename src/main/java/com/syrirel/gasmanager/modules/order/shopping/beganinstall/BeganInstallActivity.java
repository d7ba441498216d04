/*
 * Screen where a user attaches photos and then starts an installation for a mission order.
 * onCreate binds the views, builds the photo grid over fileEntity and reads the order id from the
 * intent. Tapping the grid's -1 item opens the picker, and each chosen path becomes an InstallFile
 * that is not yet uploaded. Submit builds a BeganInstall stamped with the current time and uploads
 * its files. Only after a successful upload does it post the record; on success the record goes
 * back to the caller and the screen closes.
 */
package com.syrirel.gasmanager.modules.order.shopping.beganinstall;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.installation.common.FileAdapter;
import com.syrirel.gasmanager.modules.order.BaseOrderModel;
import com.syrirel.gasmanager.modules.order.common.OrderActivityBase;
import com.syrirel.gasmanager.utils.DateUtils;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.ExpandedGridView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

/**
 * Most lifecycle and input overrides wrap the superclass call in NetworkBench instrumentation
 * calls around the real work.
 */
public class BeganInstallActivity extends OrderActivityBase {

  /**
   * Result-intent key under which the submitted BeganInstall is returned with RESULT_OK.
   */
  public static final String INSTALL = "INSTALL";

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_sub_title)
  TextView tvSubTitle;
  @BindView(com.luck.picture.lib.R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.began_photo)
  ExpandedGridView beganPhoto;
  @BindView(com.syrirel.gasmanager.lc.R.id.save_btn)
  Button saveBtn;
  @BindView(R.id.save_parent)
  RelativeLayout saveParent;
  @BindView(R.id.submit_btn)
  Button submitBtn;
  @BindView(R.id.submit_parent)
  RelativeLayout submitParent;
  @BindView(com.syrirel.gasmanager.lc.R.id.bottom_parent)
  LinearLayout bottomParent;
  /**
   * 上传的文件
   */
  private List<InstallFile> fileEntity = new ArrayList<>();
  /**
   * Created on the first initView call and bound to the grid; it reads fileEntity directly, so
   * adding entries then notifying is enough to refresh.
   */
  private FileAdapter fileAdapter;
  /**
   * Mission order id from the launching intent's "id" extra; it stays 0 when the extra is missing,
   * and that 0 is what gets submitted.
   */
  private Long id;

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Starts tracing for this activity; activityCreateEndIns at the end of onCreate closes the
    // same create span.
    NBSTraceEngine.startTracing(this.getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_began_install);
    // Must run before initToolBar and initView, because both use @BindView fields that are null
    // until binding.
    ButterKnife.bind(this);
    initToolBar(toolbar, "开始安装", null);
    initView();
    id = getIntent().getLongExtra("id", 0);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  private void initView() {
    if (fileAdapter == null) {
      fileAdapter = new FileAdapter(mContext, fileEntity);
      beganPhoto.setAdapter(fileAdapter);
    } else {
      fileAdapter.notifyDataSetChanged();
    }
    beganPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSActionInstrumentation.onItemClickEnter(view, position, this);
        // The id parameter here is the grid row id and shadows the order id field. Only an item
        // whose row id is -1 opens the picker; taps on any other item do nothing in this listener.
        if (id == -1) {
          selectAttachments(0, 1, PathConfig.getInstallAutoPicName(),
              new BaseActivity.OnAttachmentSelectedListener() {
            @Override public void onSelected(List<String> selectList) {
              for (String s : selectList) {
                File localMedia = new File(s);
                InstallFile back = new InstallFile();
                back.setFileName(localMedia.getName());
                // Both URLs start as the local file path, and the upload flag starts false; the
                // upload step receives these entries as they are.
                back.setFileUrl(s);
                back.setHttpUrl(s);
                back.setFileUploadSuccess(false);
                fileEntity.add(back);
              }
              // One refresh after the whole selection is added, so the grid redraws once per pick
              // rather than once per file.
              fileAdapter.notifyDataSetChanged();
            }
          });
        }
        NBSActionInstrumentation.onItemClickExit();
      }
    });
  }

  @OnClick({ com.syrirel.gasmanager.lc.R.id.save_btn, R.id.submit_btn }) public void onViewClicked(View view) {
    // The save button is also routed here, but only the submit button leads to any work.
    if (view.getId() == R.id.submit_btn) {
      setSubmitData();
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * 提交数据和照片
   */
  private void setSubmitData() {
    // The dialog is dismissed in both onSuccess and onFailed, so every path that reaches the
    // subscriber closes it.
    showLoadingDialog();
    BeganInstall beganInstall = new BeganInstall();
    // Pattern is 24-hour time with seconds; the value is taken once, at submit time, not when
    // photos were picked.
    beganInstall.setInstallTime(DateUtils.getNowDateFormat("yyyy-MM-dd HH:mm:ss"));
    // The live attachment list is passed, not a copy, so the upload and the posted record see the
    // same entries.
    beganInstall.setMallInstallFiles(fileEntity);
    beganInstall.setMissionOrderId(id);
    //上传照片
    new BaseOrderModel(mContext).uploadAttachment(beganInstall.getMallInstallFiles())
        .flatMap(new Function<ApiResult<List<InstallFile>>, Publisher<ApiResult<String>>>() {
          // The post starts only after the upload emits. A non-success upload result, like an
          // upload error, ends the chain before the post is made.
          @Override public Publisher<ApiResult<String>> apply(
              ApiResult<List<InstallFile>> listApiResult) throws Exception {
            if (listApiResult.responseCode != ResultCode.SUCCESS) {
              throw new Exception(listApiResult.message);
            }
            //开始安装提交后台
            return RetrofitService.getInstance(mContext).beganInstallPost(beganInstall);
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ApiResultSubscriber<String>() {
          @Override public void onSuccess(String resultMsg) {
            dismissLoadingDialog();
            ToastUtils.showToast("开始安装");
            Intent intent = new Intent();
            // BeganInstall is Serializable, so it travels as a Serializable extra; the caller gets
            // the time, files and order id that were submitted.
            intent.putExtra(INSTALL, beganInstall);
            setResult(RESULT_OK, intent);
            finish();
          }

          // Covers a failed upload, a failed post and the exception thrown for a non-success
          // upload code. The activity stays open with its attachment list, so the user can submit
          // again.
          @Override public void onFailed(String errorMsg) {
            dismissLoadingDialog();
            ToastUtils.showToast(errorMsg);
          }
        });
  }

  public NBSTraceUnit _nbs_trace;

  /**
   * Reports the key press to instrumentation first, then keeps the default key handling.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }
  
  @Override
  protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }
  
  @Override
  protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }
  
  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
    super.onStop();
  }
}
