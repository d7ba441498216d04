/*
 * Supplies the network calls for the indoor-install order screen. Attachment upload is delegated
 * to an IndoorModel built from the same context. The indoor save goes through RetrofitService's
 * order-specific endpoint. The order-detail load and the submit that the presenter uses are
 * inherited from BaseOrderModel.
 */
package com.syrirel.gasmanager.modules.order.install_indoor;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorEntity;
import com.syrirel.gasmanager.modules.installation.unseal.indoorinstall.IndoorModel;
import com.syrirel.gasmanager.modules.order.BaseOrderModel;

import io.reactivex.Flowable;

import java.util.List;

public class OrderIndoorModel extends BaseOrderModel implements OrderIndoorContract.Model {

    private IndoorModel indoorModel;
    /**
     * Kept so that saveIndoor can obtain the service instance on each call.
     */
    private Context context;

    public OrderIndoorModel(Context context) {
        super(context);
        this.context = context;
        // Upload behaviour is shared with IndoorModel rather than repeated here.
        indoorModel = new IndoorModel(context);
    }

    @Override
    public Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> files) {
        return indoorModel.uploadAttachment(files);
    }

    @Override
    public Flowable<ApiResult<Void>> saveIndoor(IndoorEntity indoor) {
        // Sends only the indoor section of the order.
        return RetrofitService.getInstance(context).saveIndoorForOrder(indoor);
    }
}
