/*
 * Shows a dialog where the user enters a server base URL and a company number, then registers that
 * company with the server. onCreate fills both fields from ApiConfig.getServerConfig. When
 * isShowBaseUrl is false, it hides the URL field and the change view that opens the preset picker.
 * Confirm runs config, which validates the input, saves the new base URL through
 * ApiConfig.updateServerConfig and then calls BaseUserModel.configServer. A loading dialog stays
 * up until the result comes back on the main thread, and only success closes this dialog.
 */
package com.syrirel.gasmanager.modules.user.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.bean.other.CheckItem;
import com.syrirel.gasmanager.api.bean.user.ServerConfigReqO;
import com.syrirel.gasmanager.api.bean.user.ServerConfigRspO;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.user.BaseUserModel;
import com.syrirel.gasmanager.utils.NetCheckUtil;
import com.syrirel.gasmanager.utils.ToastUtils;
import com.syrirel.gasmanager.widget.LoadingDialog;
import com.syrirel.gasmanager.widget.SearchChoiceCheckItemDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ServerConfigDialog extends Dialog {
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.server_address)
    EditText serverAddress;
    @BindView(R.id.company_no)
    EditText companyNo;
    @BindView(R.id.cancel_btn)
    Button cancelBtn;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.bottom_btn_container)
    LinearLayout bottomBtnContainer;
    /**
     * Set by the caller at construction. When false, onCreate only hides the URL field; the field
     * still holds the stored URL, and config reads and sends that value.
     */
    private boolean isShowBaseUrl = false;
    /**
     * Created in the constructor; showLoading recreates it if it is null.
     */
    private LoadingDialog mLoadingDialog;

    public ServerConfigDialog(@NonNull Context context,boolean isShowBaseUrl) {
        super(context);
        mLoadingDialog = new LoadingDialog(context, null);
        this.isShowBaseUrl = isShowBaseUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, which is why it and the flag
        // change come before setContentView. Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard
        // work with the EditTexts.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_config_server);
        // Binding must follow setContentView so that the views exist when they are looked up.
        ButterKnife.bind(this);
        // Prefilling both fields means that confirming without edits resends the current stored
        // values.
        ServerConfigEntity serverConfig = ApiConfig.getServerConfig();
        serverAddress.setText(serverConfig.getBaseUrl());
        companyNo.setText(serverConfig.getCompanyNo());
        if(!isShowBaseUrl){
            serverAddress.setVisibility(View.GONE);
            change.setVisibility(View.GONE);
        }
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Sets the width to 85% of the display width, for example 1080 px × 0.85 = 918 px. The
        // height is left as the attributes already had it.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.85);
        getWindow().setAttributes(p);
    }

    /**
     * The isShowing check keeps a repeat call from showing the loader a second time.
     */
    private void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getContext(), null);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * Does nothing when the loader is null or already hidden, so both request callbacks can call
     * it without checking first.
     */
    private void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @OnClick({R.id.cancel_btn, R.id.confirm_btn, R.id.change})
    public void onViewClicked(View view) {
        // One handler serves all three views named in the annotation, and it dispatches on the
        // view id.
        switch (view.getId()) {
            case R.id.change:
                // Builds the three preset choices. Each item's id field carries a server URL, and
                // its name is the label shown in the picker. The loop runs with i from 0 to 2, so
                // each branch fires exactly once.
                List<CheckItem> checkItems = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    CheckItem checkItem = new CheckItem();
                    if(i==0){
                        checkItem.setName("正式服");
                        checkItem.setId("http://manage.server.example:6612");
                    }else if(i==1){
                        checkItem.setName("测试服");
                        checkItem.setId("http://test.server.example:6699");
                    }else if( i==2){
                        checkItem.setName("演示服");
                        checkItem.setId("http://demo.server.example:6612");
                    }
                    checkItems.add(checkItem);
                }
                SearchChoiceCheckItemDialog configDialog_ = new SearchChoiceCheckItemDialog(getContext(), checkItems);
                configDialog_.setOnChoiceSelectedListener(new SearchChoiceCheckItemDialog.OnChoiceSelectedListener() {
                    @Override
                    public void onChoiceSelected(int choiceIdx, CheckItem choiceItem) {
                        // Picking a preset only fills the URL field; nothing is saved until
                        // confirm.
                        serverAddress.setText(choiceItem.getId());
                    }
                });
                configDialog_.show();
                break;
            case R.id.cancel_btn:
                // Closes the dialog without touching the stored config.
                cancel();
                break;
            case R.id.confirm_btn:
                config();
                break;
        }
    }

    private void config() {
        String baseUrl = serverAddress.getText().toString().trim();
        // Validation stops at the first failure and shows a toast. The checks run in order: an
        // empty URL, then a URL that NetCheckUtil.checkHttp rejects, then an empty company number.
        if (baseUrl.isEmpty()) {
            ToastUtils.showToast("服务器地址不能为空");
            return;
        }
        if(!NetCheckUtil.checkHttp(baseUrl)){
            ToastUtils.showToast("服务器地址不合法");
            return;
        }
        String companyNoStr = companyNo.getText().toString().trim();
        if (companyNoStr.isEmpty()) {
            ToastUtils.showToast("公司编码不能为空");
            return;
        }
        showLoading();
        // The new entity sets only baseUrl, and it is saved before the request runs. Neither
        // callback reverts it, so it stays saved whether or not the request succeeds. The company
        // number travels only as the request's urlCode.
        ServerConfigEntity serverConfigEntity = new ServerConfigEntity();
        serverConfigEntity.setBaseUrl(baseUrl);
        ApiConfig.updateServerConfig(serverConfigEntity);
        ServerConfigReqO configReqO = new ServerConfigReqO();
        configReqO.setUrlCode(companyNoStr);
        BaseUserModel baseUserModel = new BaseUserModel(getContext());
        // configServer receives baseUrl together with the request object. Results are observed on
        // the main thread so the callbacks can touch toasts and dialogs.
        baseUserModel.configServer(baseUrl, configReqO).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResultSubscriber<ServerConfigRspO>() {
            @Override
            public void onSuccess(ServerConfigRspO data) {
                Toast.makeText(getContext(), "配置成功", Toast.LENGTH_SHORT).show();
                dismissLoading();
                // Only a successful configuration closes this dialog.
                dismiss();
            }

            @Override
            public void onFailed(String message) {
                // On failure the subscriber's message is shown and the loader is hidden. This
                // dialog stays open so the user can correct the input and confirm again.
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                dismissLoading();
            }
        });
    }
}
