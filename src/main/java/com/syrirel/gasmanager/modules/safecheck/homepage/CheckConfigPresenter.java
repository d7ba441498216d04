/*
 * Loads safety-check configuration from the server through CheckModel and reports completion to a
 * CheckConfigContract.View on the Android main thread. The problem and collect loads are single
 * requests. loadConfigData chains six requests one after another, all keyed by the current session
 * user's organization id, and stores the problem-handling choice in preferences along the way. Of
 * the intermediate results, only the system-config result is read here; each callback passes only
 * success or failure and a message to the view.
 */
package com.syrirel.gasmanager.modules.safecheck.homepage;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.ResultCode;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.api.bean.post.PostJson;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.check.CheckCycleConfig;
import com.syrirel.gasmanager.dao.table.check.CheckSafeContent;
import com.syrirel.gasmanager.dao.table.check.CheckSettingsTable;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterPost;
import com.syrirel.gasmanager.modules.safecheck.execute.CheckContract;
import com.syrirel.gasmanager.modules.safecheck.execute.CheckModel;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.PreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public class CheckConfigPresenter implements CheckConfigContract.Presenter {
    private CheckConfigContract.View mView;
    private CheckContract.Model mModel;

    public CheckConfigPresenter(Context context, CheckConfigContract.View mView) {
        this.mView = mView;
        // The model is built here from the caller's context, so each presenter owns its own
        // CheckModel.
        mModel = new CheckModel(context);
    }

    @Override
    public void loadProblem(Integer version) {
        // observeOn moves the subscriber callbacks to the main thread so the view may touch UI;
        // the loaded page itself is not used, and only success or failure is forwarded.
        mModel.loadProblem(version)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<ResponsePage<Problem>>() {
                    @Override
                    public void onSuccess(ResponsePage<Problem> data) {
                        mView.onLoadProblemDone(true, "加载成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.onLoadProblemDone(false, "获取问题列表失败");
                    }
                });
    }

    @Override
    public void loadCollect(Integer collectType) {
        // As with loadProblem, the returned list is discarded and only success or failure reaches
        // the view, here with a collect-specific failure message.
        mModel.loadCollect(collectType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<Collect>>() {
                    @Override
                    public void onSuccess(List<Collect> data) {
                        mView.onLoadProblemDone(true, "加载成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        mView.onLoadProblemDone(false, "获取采集项失败");
                    }
                });
    }

    @Override
    public void loadConfigData() {
        // The org id is read once and shared by every request in the chain below.
        Long orgId = UserManager.getInstance().getCurSessionUser().getOrgId();

        PostJson postJson = new PostJson();
        postJson.setOrgId(orgId);

        MeterPost meterPost = new MeterPost();
        meterPost.setOrgId(orgId);
        meterPost.setSearchChildren(true);

        /* 巡检周期配置 */
        CheckCycleConfig cycleConfig = new CheckCycleConfig();
        cycleConfig.setOrgId(orgId);

        OrgSystemConfigEntity config = new OrgSystemConfigEntity();
        config.setOrgId(orgId);
        // The system-config request is narrowed to the PROBLEM_SOLVE code, sent as its numeric
        // value in string form.
        config.setSystemConfigCode(String.valueOf(SystemConfigEnum.PROBLEM_SOLVE.getValue()));

        //检查巡检设置
        mModel.getCheckSettings(orgId)
                //表具参数
                .flatMap((Function<ApiResult<CheckSettingsTable>, Publisher<ApiResult<ResponsePage<MeterParameter>>>>) settingsTableApiResult ->
                        mModel.getDeviceParameter(meterPost))
                //燃气处理配置
                .flatMap((Function<ApiResult<ResponsePage<MeterParameter>>, Publisher<ApiResult<List<BaseConfigBean>>>>) listApiResult ->
                        mModel.getConfig(config))
                //巡检周期配置
                .flatMap((Function<ApiResult<List<BaseConfigBean>>, Publisher<ApiResult<List<CheckCycleConfig>>>>)
                        listApiResult -> {
                            // Each flatMap starts the next request only after the previous one
                            // emits, so the six requests run strictly in order, and an error in
                            // any of them ends the chain before later requests start. Only here is
                            // a previous result examined: a non-success response code or empty
                            // data leaves the stored choice unchanged.
                            if (listApiResult.responseCode == ResultCode.SUCCESS) {
                                if (listApiResult.data != null && !listApiResult.data.isEmpty()) {
                                    // Only the first config entry counts: an empty value stores 0,
                                    // and a numeric string such as 2 stores 2. A non-numeric value
                                    // makes Integer.valueOf throw, which RxJava turns into an
                                    // error that ends the chain.
                                    String value = listApiResult.data.get(0).getProblemSolve();
                                    if (TextUtils.isEmpty(value)) {
                                        PreferenceUtil.getInstance().setCheckProblemChoice(0);
                                    } else {
                                        PreferenceUtil.getInstance().setCheckProblemChoice(Integer.valueOf(value));
                                    }
                                }
                            }
                            // The cycle-config request runs whether or not the preference was
                            // updated.
                            return mModel.loadCheckCycleConfig(cycleConfig);
                        })
        //巡检安全项
                .flatMap((Function<ApiResult<List<CheckCycleConfig>>, Publisher<ApiResult<List<CheckSafeContent>>>>) cycleListApiResult ->
                        mModel.getCheckSafeContent(postJson))
        //巡检拍摄配置
                .flatMap((Function<ApiResult<List<CheckSafeContent>>, Publisher<ApiResult<WaterPicConfig>>>) listApiResult ->
                        mModel.querySafeCheckCamera(postJson))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<WaterPicConfig>() {
                    // Success is reported only after the last request, the camera configuration,
                    // emits; its data is not used.
                    @Override
                    public void onSuccess(WaterPicConfig data) {
                        mView.onLoadConfigDone(true, "获取成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        // This passes false, with the failure message.
                        mView.onLoadConfigDone(false, msg);
                    }
                });
    }
}
