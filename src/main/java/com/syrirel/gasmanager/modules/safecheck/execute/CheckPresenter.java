/*
 * Loads safety-check user records for a view and refreshes a chain of configuration data each time
 * a load starts. Records come either from one request without paging or, for a first download,
 * from a count request followed by page requests made one after another. Both kinds of result
 * reach the view on the main thread through mView.onLoadDone and mView.onLoadConfigDone. The
 * pageSize and tempDisposable fields are shared across calls: paged loads may shrink pageSize, and
 * they keep tempDisposable pointing at the subscriber of the request currently in flight.
 */
package com.syrirel.gasmanager.modules.safecheck.execute;

import android.content.Context;
import android.text.TextUtils;

import com.syrirel.gasmanager.api.RetrofitService;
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
import com.syrirel.gasmanager.dao.table.check.CheckUserTable;
import com.syrirel.gasmanager.dao.table.check.Collect;
import com.syrirel.gasmanager.dao.table.check.Problem;
import com.syrirel.gasmanager.dao.table.check.WaterPicConfig;
import com.syrirel.gasmanager.modules.installation.SystemConfigEnum;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterParameter;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.device.MeterPost;
import com.syrirel.gasmanager.modules.safecheck.common.DownloadDialog;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.CheckApplyParam;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.PreferenceUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

import org.reactivestreams.Publisher;

public class CheckPresenter implements CheckContract.Presenter{

    private CheckContract.Model mModel;
    private CheckContract.View mView;
    private Context context;
    /**
     * Subscriber of the latest count or page request in a paged load, replaced as each next page
     * starts. Disposing it through getTempDisposable stops the chain at that request, because the
     * next page is only requested from onSuccess.
     */
    private Disposable tempDisposable;
    //当前的pageSize
    private int pageSize = 2000;
    /**
     * Divisor that splits a mid-sized total into about five pages; see the check in
     * loadCheckDataFirst.
     */
    private int number = 5;

    public CheckPresenter(Context context, CheckContract.View view){
        this.mView = view;
        this.mModel = new CheckModel(context);
        this.context = context;
    }

    public Disposable getTempDisposable() {
        return tempDisposable;
    }

    @Override
    public Disposable loadCheckData(CheckApplyParam param) {
        // Clears the paging a previous paged load left on this same param object, so this request
        // carries no page or page size.
        param.setPage(null);
        param.setPageSize(null);
        ApiResultSubscriber checkSubscriber = new ApiResultSubscriber<ResponsePage<CheckUserTable>>() {
            @Override
            public void onSuccess(ResponsePage<CheckUserTable> checkUserTableResponsePage) {
                mView.onLoadDone(true,checkUserTableResponsePage,"");
            }

            @Override
            public void onFailed(String message) {
                mView.onLoadDone(false, null, message);
            }
        };
        mModel.loadCheckUser(param).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(checkSubscriber);
        // The config refresh runs alongside the record request, not after it, and the two report
        // to the view separately.
        loadConfigData();
        // The subscriber is also a Disposable, so the caller can cancel this request.
        return checkSubscriber;
    }

    /**
     * Two-step download: it first asks for the record count, then pages through the records.
     * paramTotal copies only the app version and check user id, so the count request carries none
     * of param's other fields.
     */
    public void loadCheckDataFirst(CheckApplyParam param, DownloadDialog downloadDialog){
        CheckApplyParam paramTotal = new CheckApplyParam();
        paramTotal.setAppVersion(param.getAppVersion());
        paramTotal.setCheckUserId(param.getCheckUserId());
        ApiResultSubscriber<Integer> disposable = new ApiResultSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer total) {
                // A missing or non-positive count ends the load as a success with no data, and no
                // page is requested.
                if ( null == total || total <= 0) {
                    mView.onLoadDone(true,null, "");
                }else {
                    long totalSize = total;
                    if (downloadDialog != null) {
                        downloadDialog.setProgressBar(0, total);
                    }
                    // Totals of 101 up to pageSize minus one are split by number: 1000 gives
                    // pageSize 200 and five pages. Totals of 100 or less fit in one page. The
                    // field keeps the smaller value for later loads, so a later total of 150
                    // against pageSize 200 becomes 30.
                    if (totalSize < pageSize && totalSize > 100) {
                        pageSize = (int) (totalSize / number);
                    }
                    param.setPage(1);
                    param.setPageSize(pageSize);
                    if (downloadDialog != null) {
                        downloadDialog.setProgressBarIndeterminate(false);
                    }
                    // Starts page 1; later pages are chained from inside loadCheckDataFun.
                    tempDisposable = loadCheckDataFun(param, total,downloadDialog);
                }
            }

            @Override
            public void onFailed(String message) {
                mView.onLoadDone(false, null, message);
            }
        };
        // Stored before subscribing, so getTempDisposable can also cancel the count request
        // itself.
        tempDisposable = disposable;
        RetrofitService.getInstance(context)
                .loadCheckUserTotal(paramTotal).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(disposable);
        loadConfigData();
    }

    /**
     * Subscribes one page request and, on success, either starts the next page or finishes the
     * load. With total 1999 and pageSize 399, page 5 ends at 1995, which is below 1999, so page 6
     * is fetched. 6 times 399 is 2394, so the load then ends.
     */
    private Disposable loadCheckDataFun(CheckApplyParam param, int total,DownloadDialog downloadDialog){
        Disposable disposable = new ApiResultSubscriber<ResponsePage<CheckUserTable>>() {
            @Override
            public void onSuccess(ResponsePage<CheckUserTable> checkUserTableResponsePage) {
                // The check uses the page just received: stop once page times pageSize reaches
                // total.
                if ( param.getPage() * param.getPageSize() < total) {
                    if (downloadDialog != null){
                        // The bar advances after every page except the last, which goes straight
                        // to onLoadDone.
                        downloadDialog.setProgressBar(param.getPage() * param.getPageSize(), total);
                    }
                    // param is changed in place, so one object carries the page number through the
                    // whole chain and still holds the last page when the load ends.
                    param.setPage(param.getPage() + 1);
                    tempDisposable = loadCheckDataFun(param, total,downloadDialog);
                }else {
                    // Only the last page's response is passed to the view.
                    mView.onLoadDone(true,checkUserTableResponsePage, "");
                }

            }

            @Override
            public void onFailed(String message) {
                mView.onLoadDone(false, null, message);
            }
        };
        mModel.loadCheckUser(param).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe((ApiResultSubscriber)disposable);
        return disposable;
    }


    @Override
    public Disposable loadTempCheckData(CheckApplyParam param) {
        param.setPage(null);
        param.setPageSize(null);
        ApiResultSubscriber checkSubscriber = new ApiResultSubscriber<ResponsePage<CheckUserTable>>() {
            @Override
            public void onSuccess(ResponsePage<CheckUserTable> checkUserTableResponsePage) {
                mView.onLoadDone(true,checkUserTableResponsePage,"");
            }

            @Override
            public void onFailed(String message) {
                mView.onLoadDone(false, null, message);
            }
        };
        mModel.loadTempCheckUser(param).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(checkSubscriber);
        loadConfigData();
        return checkSubscriber;
    }

    /**
     * Counterpart of loadCheckDataFirst that uses the temporary count request and page loader. It
     * shares the pageSize field with the regular loads, so shrinking it here also affects them.
     */
    public void loadTempCheckDataFirst(CheckApplyParam param, DownloadDialog downloadDialog){
        CheckApplyParam paramTotal = new CheckApplyParam();
        paramTotal.setAppVersion(param.getAppVersion());
        paramTotal.setCheckUserId(param.getCheckUserId());
        ApiResultSubscriber<Integer> disposable = new ApiResultSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer total) {
                if ( null == total || total <= 0) {
                    mView.onLoadDone(true,null, "");
                }else {
                    long totalSize = total;
                    if (downloadDialog != null) {
                        downloadDialog.setProgressBar(0, total);
                    }
                    if (totalSize < pageSize && totalSize > 100) {
                        pageSize = (int) (totalSize / number);
                    }
                    param.setPage(1);
                    param.setPageSize(pageSize);
                    if (downloadDialog != null) {
                        downloadDialog.setProgressBarIndeterminate(false);
                    }
                    tempDisposable = loadTempCheckDataFun(param, total,downloadDialog);
                }
            }

            @Override
            public void onFailed(String message) {
                mView.onLoadDone(false, null, message);
            }
        };
        RetrofitService.getInstance(context)
                .loadTempCheckUserTotal(paramTotal).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe(disposable);
        loadConfigData();
    }

    /**
     * Page step for the temporary records, with the same stopping rule and progress updates as
     * loadCheckDataFun.
     */
    private Disposable loadTempCheckDataFun(CheckApplyParam param, int total,DownloadDialog downloadDialog){
        Disposable disposable = new ApiResultSubscriber<ResponsePage<CheckUserTable>>() {
            @Override
            public void onSuccess(ResponsePage<CheckUserTable> checkUserTableResponsePage) {
                if ( param.getPage() * param.getPageSize() < total) {
                    if (downloadDialog != null){
                        downloadDialog.setProgressBar(param.getPage() * param.getPageSize(), total);
                    }
                    param.setPage(param.getPage() + 1);
                    tempDisposable = loadTempCheckDataFun(param, total,downloadDialog);
                }else {
                    mView.onLoadDone(true,checkUserTableResponsePage, "");
                }
            }

            @Override
            public void onFailed(String message) {
                mView.onLoadDone(false, null, message);
            }
        };
        mModel.loadTempCheckUser(param).observeOn(AndroidSchedulers.mainThread()).as(mView.bindAutoDispose()).subscribe((ApiResultSubscriber) disposable);
        return disposable;
    }

    @Override
    public void loadConfigData() {
        // Every request in the chain is scoped to the current session user's organisation id.
        final Long orgId = UserManager.getInstance().getCurSessionUser().getOrgId();
        final PostJson postJson = new PostJson();
        postJson.setOrgId(orgId);
        MeterPost meterPost = new MeterPost();
        meterPost.setOrgId(orgId);
        meterPost.setSearchChildren(true);

        final CheckCycleConfig config = new CheckCycleConfig();
        config.setOrgId(orgId);
        OrgSystemConfigEntity orgSystemConfigEntity = new OrgSystemConfigEntity();
        orgSystemConfigEntity.setOrgId(orgId);
        // Asks the organisation config for the PROBLEM_SOLVE setting, which the third step reads
        // back.
        orgSystemConfigEntity.setSystemConfigCode(String.valueOf(SystemConfigEnum.PROBLEM_SOLVE.getValue()));
        // The requests run strictly one after another. Each step ignores the previous result
        // except the config step, and the subscriber is reached only after every step has emitted.
        // An error in any step ends the chain.
        mModel.getCheckSettings(orgId)
                .flatMap((Function<ApiResult<CheckSettingsTable>, Publisher<ApiResult<ResponsePage<MeterParameter>>>>) checkSettingsTableApiResult -> mModel.getDeviceParameter(meterPost))
                .flatMap((Function<ApiResult<ResponsePage<MeterParameter>>, Publisher<ApiResult<List<BaseConfigBean>>>>) responsePageApiResult -> mModel.getConfig(orgSystemConfigEntity))
                .flatMap((Function<ApiResult<List<BaseConfigBean>>, Publisher<ApiResult<List<CheckCycleConfig>>>>) apiResult -> {
                    // The stored choice is updated only for a successful, non-empty result;
                    // otherwise the preference keeps its earlier value. An empty code stores 0. A
                    // non-numeric code makes Integer.valueOf throw inside the function, which ends
                    // the chain with an error.
                    if (ResultCode.SUCCESS == apiResult.responseCode && null != apiResult.data && !apiResult.data.isEmpty()) {
                        String code = apiResult.data.get(0).getProblemSolve();
                        if (TextUtils.isEmpty(code)) {
                            PreferenceUtil.getInstance().setCheckProblemChoice(0);
                        } else {
                            PreferenceUtil.getInstance().setCheckProblemChoice(Integer.valueOf(code));
                        }
                    }
                    // Cycle config is requested whatever the config step returned.
                    return mModel.loadCheckCycleConfig(config);
                })
                .flatMap((Function<ApiResult<List<CheckCycleConfig>>, Publisher<ApiResult<List<CheckSafeContent>>>>) listApiResult -> mModel.getCheckSafeContent(postJson))
                .flatMap((Function<ApiResult<List<CheckSafeContent>>, Publisher<ApiResult<WaterPicConfig>>>) listApiResult -> mModel.querySafeCheckCamera(postJson))
                .flatMap((Function<ApiResult<WaterPicConfig>, Publisher<ApiResult<ResponsePage<Problem>>>>) responsePageApiResult -> mModel.loadProblem(0))
                .flatMap((Function<ApiResult<ResponsePage<Problem>>, Publisher<ApiResult<List<Collect>>>>) listApiResult -> mModel.loadCollect(0))
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<Collect>>() {
                    @Override
                    public void onSuccess(List<Collect> collects) {
                        mView.onLoadConfigDone(true, "");
                    }

                    @Override
                    public void onFailed(String message) {
                        mView.onLoadConfigDone(false, message);
                    }
                });


    }
}
