/*
 * Shows the signed-in user's personal QR code screen: on creation it binds the views, makes the
 * status and navigation bars translucent, and requests a code prefix from the server through
 * RetrofitService. When the prefix arrives on the main thread, the current SessionUser from
 * UserManager supplies the name, role list, portrait and id. The id is appended to the prefix and
 * drawn as a QR bitmap once the image view has been laid out. A failed request only closes the
 * loading dialog and shows the message, and the remaining lifecycle overrides wrap the superclass
 * calls with NBS tracing calls.
 */
package com.syrirel.gasmanager.modules.user.mine;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.modules.base.activity.BaseActivity;
import com.syrirel.gasmanager.modules.user.Role;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.modules.user.permission.UserPermissions;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.ImageViewPlus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.List;

import zxing.util.CreateBitmapUtils;

public class QRCodeActivity extends BaseActivity {

    /**
     * Trace unit for the NBS instrumentation; nothing in this class reads it.
     */
    public NBSTraceUnit _nbs_trace;

    /**
     * These view fields are filled by QRCodeActivity_ViewBinding during ButterKnife.bind in
     * onCreate and are null before that.
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.role)
    TextView role;
    @BindView(R.id.qrcode_im)
    ImageView qrcodeIm;
    @BindView(R.id.portrait)
    ImageViewPlus portrait;
    @BindView(R.id.back)
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks views up in
        // the window's decor view and throws if a required view is missing.
        setContentView(R.layout.activity_qr_code);
        UserPermissions.bind(this);
        ButterKnife.bind(this);
        // The translucent bar flags exist from API 19 (KITKAT); older devices keep opaque bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // Translucent status bar 透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Translucent navigation bar 透明导航栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Both calls run after binding because they touch bound views; the request's callbacks
        // later write to name, role, portrait and qrcodeIm.
        initView();
        getQrUserCode();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The back arrow closes this screen; the finish call is wrapped in NBS click enter and exit
     * calls.
     */
    private void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Shows a loading dialog, then fetches the code prefix and observes the result on the main
     * thread, passing the subscription through BaseActivity's bindAutoDispose.
     */
    private void getQrUserCode() {
        showLoadingDialog();
        RetrofitService.getInstance(mContext)
                .getQrUserCode()
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindAutoDispose())
                .subscribe(new ApiResultSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Dismissing first closes the dialog even when the early returns below
                        // leave the screen unfilled.
                        dismissLoadingDialog();
                        // An empty prefix or no signed-in user leaves the name, role and QR image
                        // unset.
                        if (TextUtils.isEmpty(data)) {
                            return;
                        }
                        SessionUser curSessionUser = UserManager.getInstance().getCurSessionUser();
                        if (curSessionUser == null) {
                            return;
                        }
                        String name1 = curSessionUser.getName();
                        String imageUrl = curSessionUser.getImageUrl();
                        setPortrait(imageUrl);

                        // Joins role names with "、": roles A and B give "A、B", a single role gets
                        // no separator, and a null or empty list leaves an empty string.
                        String roleStr = "";
                        List<Role> roles = curSessionUser.getRoles();
                        for (int i = 0; roles != null && i < roles.size(); i++) {
                            roleStr += roles.get(i).getName();
                            if (i != roles.size() - 1) {
                                roleStr += "、";
                            }
                        }
                        name.setText(name1);
                        role.setText(roleStr);
                        // A null id adds nothing, so prefix P with id 42 encodes "P42", while a
                        // missing id encodes just P.
                        final String codeUrl = data + (curSessionUser.getId() != null ?
                                curSessionUser.getId() : "");
                        // Posting defers drawing until the view has been laid out; before layout
                        // getWidth returns 0, which would size the code to 0.
                        qrcodeIm.post(new Runnable() {
                            @Override
                            public void run() {
                                // Both sides are read from the view's width, so the code bitmap is
                                // square at that width.
                                int width = qrcodeIm.getWidth();
                                int height = qrcodeIm.getWidth();

                                qrcodeIm.setImageBitmap(CreateBitmapUtils.createCodeImage(mContext,
                                        codeUrl, width, height));
                            }
                        });

                    }

                    @Override
                    public void onFailed(String message) {
                        // On failure the views keep their layout defaults and only the message is
                        // toasted.
                        dismissLoadingDialog();
                        ToastUtils.showToast(message);
                    }
                });

    }

    /**
     * Null becomes empty; an empty string or one starting with "http" is parsed as a URI, and
     * anything else is taken as a local file path, so "/sdcard/a.jpg" becomes a file URI. Both
     * caches are skipped, so each call loads the image anew, and me_touxiang is shown while
     * loading, on error and on a null model.
     */
    private void setPortrait(String portraitStr) {
        if (portraitStr == null) {
            portraitStr = "";
        }
        Uri uri = null;
        if (TextUtils.isEmpty(portraitStr) || portraitStr.startsWith("http")) {
            uri = Uri.parse(portraitStr);
        } else {
            File file = new File(portraitStr);
            uri = Uri.fromFile(file);
        }
        Glide.with(this)
                .load(uri)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.me_touxiang)
                .placeholder(R.drawable.me_touxiang)
                .fallback(R.drawable.me_touxiang)
                .into(portrait);
    }

    /**
     * Returns true to BaseActivity's immersive status bar check.
     */
    @Override
    protected boolean getImmersiveStatusBarNecessarily() {
        return true;
    }

    /**
     * Records the key press with NBS, then leaves handling to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The restart, resume, start and stop overrides only bracket or precede the superclass call
     * with NBS timing or state calls; the superclass call must stay in each.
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

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
