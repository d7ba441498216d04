/*
 * Provides the work-case data calls by delegating each one to the shared RetrofitService client,
 * fetched with the stored context. The load, save and configuration calls return the client's
 * Flowable directly. The two submit variants wrap the entity in Flowable.just, move to the
 * computation scheduler, and then make the request; they differ only in the endpoint path they
 * pass. For those two, no request is built until the returned Flowable is subscribed.
 */
package com.syrirel.gasmanager.modules.installation.workcase;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.modules.installation.common.InstallBaseModel;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.reactivestreams.Publisher;

public class WorkCaseModel extends InstallBaseModel implements WorkCaseContract.Model {

    /**
     * The context is kept here as well as passed to super so that each call can get the client
     * with getInstance(mContext).
     */
    private Context mContext;

    public WorkCaseModel(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * 加载工单详情数据
     *
     * @param taskDetailId
     * @return
     */
    @Override
    public Flowable<ApiResult<WorkCaseEntity>> loadWorkCaseData(Long taskDetailId) {
        return RetrofitService.getInstance(mContext).loadWorkCaseData(taskDetailId);
    }

    /**
     * 上报工单详情数据
     *
     * @param workCaseEntity
     * @return
     */
    @Override
    public Flowable<ApiResult<Void>> uploadWorkCase(WorkCaseEntity workCaseEntity) {
        // observeOn makes the flatMap, including building the request, run on a computation thread
        // instead of the subscribing thread.
        return Flowable.just(workCaseEntity)
                .observeOn(Schedulers.computation())
                .flatMap(new Function<WorkCaseEntity, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(WorkCaseEntity workCaseEntity) throws Exception {
                        // The presenter's upload compares its path argument with this same literal
                        // to choose this method. Any other path goes to transtionWorkCase, so the
                        // two strings must stay equal.
                        return RetrofitService.getInstance(mContext).uploadWorkCase("install/work/submitDetail", workCaseEntity);
                    }
                });
    }

    /**
     * 通过 transtionDetail 接口上报工单详情数据
     * @param workCaseEntity
     * @return
     */
    @Override
    public Flowable<ApiResult<Void>> transtionWorkCase(WorkCaseEntity workCaseEntity) {
        return Flowable.just(workCaseEntity)
                .observeOn(Schedulers.computation())
                .flatMap(new Function<WorkCaseEntity, Publisher<ApiResult<Void>>>() {
                    @Override
                    public Publisher<ApiResult<Void>> apply(WorkCaseEntity workCaseEntity) throws Exception {
                        // This matches uploadWorkCase step for step and changes only the endpoint
                        // path given to the client.
                        return RetrofitService.getInstance(mContext).uploadWorkCase("install/work/transtionDetail", workCaseEntity);
                    }
                });
    }

    /**
     * 保存工单详情
     *
     * @param workCaseEntity
     * @return
     */
    @Override
    public Flowable<ApiResult<Long>> saveWorkCase(WorkCaseEntity workCaseEntity) {
        return RetrofitService.getInstance(mContext).saveWorkCase(workCaseEntity);
    }


    /**
     * 获取配置信息
     * @return
     */
    @Override
    public Flowable<ApiResult<List<BaseConfigBean>>> getConfig(OrgSystemConfigEntity orgSystemConfigEntity) {
        // The presenter reads the num field of the first returned bean as the progress count.
        return RetrofitService.getInstance(mContext).getConfig(orgSystemConfigEntity);
    }
}
