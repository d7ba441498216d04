/*
 * Shows the signed-in user's profile and handles three actions on it: picking a new portrait,
 * opening the QR code screen and signing out. onCreate binds the views and calls loadData, which
 * reads the session user off the main thread and hands it to updateView. updateView fills the
 * views, loads the portrait and stores the user in curSessionUser, which the portrait action
 * depends on. Signing out first posts a logout record to the server, and only on success clears
 * the local session, posts a HandSignOutEvent and opens the login screen.
 */
package com.syrirel.gasmanager.modules.user.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.user.LogoutEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.commonconfig.PathConfig;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.base.activity.BaseToolBarActivity;
import com.syrirel.gasmanager.modules.user.Role;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.login.LoginActivity;
import com.syrirel.gasmanager.rxbus.RxEventBus;
import com.syrirel.gasmanager.rxbus.event.HandSignOutEvent;
import com.syrirel.gasmanager.utils.PreferenceUtil;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.utils.location.LocationUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 个人信息
 */

public class UserDetailInfoActivity extends BaseToolBarActivity {

  public NBSTraceUnit _nbs_trace;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.portrait)
  ImageView portrait;
  @BindView(R.id.portrait_container)
  RelativeLayout portraitContainer;
  @BindView(R.id.name)
  TextView name;
  @BindView(R.id.username)
  TextView username;
  @BindView(R.id.section)
  TextView section;
  @BindView(R.id.position)
  TextView position;
  @BindView(R.id.role)
  TextView role;
  @BindView(R.id.mobile)
  TextView mobile;
  @BindView(R.id.email)
  TextView email;
  @BindView(R.id.fixed_line)
  TextView fixedLine;
  @BindView(R.id.right_arrow)
  ImageView rightArrow;
  @BindView(R.id.code_view)
  RelativeLayout codeView;
  @BindView(R.id.role_tag)
  TextView roleTag;
  @BindView(R.id.sign_out_btn)
  TextView signOutBtn;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_sub_title)
  TextView tvSubTitle;

  /**
   * User last shown by updateView. It is null until loading finishes, or when no one is signed in,
   * and while it is null a tap on the portrait does nothing.
   */
  private SessionUser curSessionUser;


  /**
   * Order matters: the layout must be set before ButterKnife.bind, and bind must run before
   * initToolBar and loadData, because both use the bound view fields.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_detail_info);
    ButterKnife.bind(this);
    initToolBar(toolbar, "个人中心", null);
    loadData();
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @OnClick({R.id.portrait_container, R.id.code_view,R.id.sign_out_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.portrait_container: {
        // The processed file name below needs the user id, so no picker is offered until loadData
        // has produced a user.
        if (curSessionUser == null) {
          break;
        }
        // The raw picked photo goes to one shared temp file, while the processed copy is named per
        // user; for example, id 42 gives portrait_42.jpg in the same cache directory.
        File saveFile = new File(PathConfig.getPortraitCacheDir(), "portrait_temp.jpg");
        String photoSaveName = saveFile.getPath();
        File uploadFile = new File(PathConfig.getPortraitCacheDir(), String.format("portrait_%s.jpg", curSessionUser.getId()));
        String transPhotoName = uploadFile.getPath();
        selectAttachments(0, -1, 1, photoSaveName, new BaseActivity.OnAttachmentSelectedListener() {
          @Override
          public void onSelected(List<String> attachments) {
            String path = null;
            // Only a single result is used. A null, empty or multi-item list leaves path null,
            // which setPortrait turns into an empty path.
            if (attachments != null && attachments.size() == 1) {
              path = attachments.get(0);
            }
            setPortrait(path);
          }
        }, transPhotoName, 340, 340);
        break;
      }
      case R.id.code_view: {
        startActivity(new Intent(mContext, QRCodeActivity.class));
        break;
      }
      case R.id.sign_out_btn:{
        uploadLogoutRecord();
        break;
      }

    }
  }


  /**
   * Shows the loading dialog, builds a LogoutEntity from a location entry and the stored device
   * IMEI and model, and posts it. Each callback dismisses the dialog.
   */
  private void uploadLogoutRecord() {
    showLoadingDialog();
    LogoutEntity logoutEntity = new LogoutEntity();
    logoutEntity.setLoginAddress(LocationUtil.getInstance().getLocations()[2]);
    PreferenceUtil preferenceUtil=PreferenceUtil.getInstance();
    logoutEntity.setImei(preferenceUtil.getDeviceIMEI());
    logoutEntity.setDeviceName(preferenceUtil.getDeviceModel());
    RetrofitService retrofitService = RetrofitService.getInstance(mContext);
    // Results are observed on the main thread because the callbacks touch dialogs, toasts and
    // activities.
    retrofitService.logout(logoutEntity)
            .observeOn(AndroidSchedulers.mainThread())
            .as(bindAutoDispose())
            .subscribe(new ApiResultSubscriber<Boolean>() {
              @Override
              public void onSuccess(Boolean o) {
                dismissLoadingDialog();
                // The local session is cleared only after the server accepted the logout; on
                // failure the user stays signed in and only sees the message.
                UserManager.getInstance().signOut();
                HandSignOutEvent handSignOutEvent =new HandSignOutEvent();
                handSignOutEvent.userId=UserManager.getInstance().getCurUser().getId();
                RxEventBus.post(handSignOutEvent);
                Intent intent = new Intent(mContext, LoginActivity.class);
                // Marks this launch of the login screen as coming from a sign-out.
                intent.putExtra("extra.IS_SIGNOUT", true);
                startActivity(intent);
              }

              @Override
              public void onFailed(String message) {
                dismissLoadingDialog();
                ToastUtils.showToast(message);
              }
            });

  }

  /**
   * The session user is read on a computation thread and delivered on the main thread, since the
   * callbacks update views. A missing user becomes a SIGN_OUT result with a message, and a present
   * one becomes SUCCESS; the user, possibly null, is attached as data either way.
   */
  private void loadData() {
    showLoadingDialog();
    Flowable.create(new FlowableOnSubscribe<ApiResult<SessionUser>>() {

      @Override
      public void subscribe(FlowableEmitter<ApiResult<SessionUser>> emitter) throws Exception {
        ApiResult<SessionUser> sessionUserApiResult = new ApiResult<>();
        SessionUser sessionUser = UserManager.getInstance().getCurSessionUser();
        if (sessionUser == null) {
          sessionUserApiResult.responseCode = ResultCode.SIGN_OUT;
          sessionUserApiResult.message = "未登录";
        } else {
          sessionUserApiResult.responseCode = ResultCode.SUCCESS;
          sessionUserApiResult.message = "success";
        }
        sessionUserApiResult.data = sessionUser;
        emitter.onNext(sessionUserApiResult);
      }
    }, BackpressureStrategy.DROP)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiResultSubscriber<SessionUser>() {
              @Override
              public void onSuccess(SessionUser sessionUser) {
                dismissLoadingDialog();
                updateView(sessionUser);
              }

              // Passing null blanks every text field, resets the portrait path and clears
              // curSessionUser.
              @Override
              public void onFailed(String message) {
                dismissLoadingDialog();
                showToast(message);
                updateView(null);
              }
            });


  }

  /**
   * Every value starts as an empty string, so a null user blanks all the views. Role names are
   * joined with 、 between them: roles A, B and C give A、B、C, a single role gives just its name,
   * and a null or empty list gives an empty string. position and fixedLine are always cleared.
   */
  private void updateView(SessionUser sessionUser) {
    curSessionUser = sessionUser;
    String imageUrl = "";
    String realName = "";
    String userName = "";
    String deptName = "";
    String roles = "";
    String phoneNum = "";
    String email = "";
    if (sessionUser != null) {
      imageUrl = sessionUser.getImageUrl();
      realName = sessionUser.getName();
      userName = sessionUser.getCode();
      deptName = sessionUser.getDeptName();
      List<Role> roleList = sessionUser.getRoles();
      for (int i = 0; roleList != null && i < roleList.size(); i++) {
        roles += roleList.get(i).getName();
        if (i != roleList.size() - 1) {
          roles += "、";
        }
      }
      phoneNum = sessionUser.getTel();
      email = sessionUser.getEmail();
    }

    setPortrait(imageUrl);
    name.setText(realName);
    username.setText(userName);
    section.setText(deptName);
    position.setText("");
    role.setText(roles);
    mobile.setText(phoneNum);
    this.email.setText(email);
    fixedLine.setText("");
  }

  /**
   * A null path is turned into an empty one, so startsWith below is never called on null.
   */
  private void setPortrait(String path) {
    if (path == null) {
      path = "";
    }
    Uri uri = null;

    // Remote or empty paths are parsed as-is, anything else is treated as a local file
    if (TextUtils.isEmpty(path) || path.startsWith("http")) {
      uri = Uri.parse(path);
    } else {
      uri = Uri.fromFile(new File(path));
    }
    // Skipping both the memory and disk caches makes Glide load the source again each time, so a
    // portrait rewritten under the same file name is not shown from a stale cache. The same
    // default drawable is used as the placeholder, the error image and the fallback.
    Glide.with(this)
            .load(uri)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .error(R.drawable.me_touxiang)
            .placeholder(R.drawable.me_touxiang)
            .fallback(R.drawable.me_touxiang)
            .into(portrait);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Each lifecycle override brackets the superclass call with the instrumentation begin and end
   * hooks, so the recorded span covers the superclass work.
   */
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

  /**
   * Only the stop is reported, before the superclass call; there is no matching end hook.
   */
  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }
}
