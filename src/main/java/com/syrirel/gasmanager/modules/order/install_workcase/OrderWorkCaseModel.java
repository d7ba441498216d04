/*
 * Supplies this screen's network calls. Attachment upload is delegated to a WorkCaseModel built
 * from the same context, while work-case saving and config fetching go directly to the
 * RetrofitService instance for that context.
 */
package com.syrirel.gasmanager.modules.order.install_workcase;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.BaseConfigBean;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.installnew.common.OrgSystemConfigEntity;
import com.syrirel.gasmanager.modules.installation.workcase.WorkCaseModel;
import com.syrirel.gasmanager.modules.installation.workcase.entity.WorkCaseEntity;
import com.syrirel.gasmanager.modules.order.BaseOrderModel;

import io.reactivex.Flowable;

import java.util.List;

public class OrderWorkCaseModel extends BaseOrderModel implements OrderWorkCaseContract.Model {
    private Context mContext;
    private WorkCaseModel workCaseModel;

    public OrderWorkCaseModel(Context context) {
        super(context);
        mContext = context;
        // The delegate is created once per model and reused for every upload.
        workCaseModel = new WorkCaseModel(context);
    }

    @Override
    public Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> imagesList) {
        return workCaseModel.uploadAttachment(imagesList);
    }

    @Override
    public Flowable<ApiResult<Long>> saveWorkCase(WorkCaseEntity workCaseEntity) {
        // This uses the order-specific save endpoint and returns the service's Flowable unchanged.
        return RetrofitService.getInstance(mContext)
                .saveWorkCaseForOrder(workCaseEntity);
    }

    @Override
    public Flowable<ApiResult<List<BaseConfigBean>>> getConfig(OrgSystemConfigEntity orgConfig) {
        return RetrofitService.getInstance(mContext)
                .getConfig(orgConfig);
    }
}
