/*
 * Supplies the network calls for the order gas-connection screen. Attachment uploads are passed to
 * a ConnectGasModel built from the same Context, and saving goes through the shared
 * RetrofitService endpoint for orders. Order detail loading and submission are inherited from
 * BaseOrderModel.
 */
package com.syrirel.gasmanager.modules.order.install_connectgas;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.ConnectGasModel;
import com.syrirel.gasmanager.modules.installation.unseal.connectgas.GasEntity;
import com.syrirel.gasmanager.modules.order.BaseOrderModel;

import io.reactivex.Flowable;

import java.util.List;

public class OrderConnectGasModel extends BaseOrderModel implements OrderConnectGasContract.Model {


    private Context context;
    private ConnectGasModel connectGasModel;


    public OrderConnectGasModel(Context context) {
        super(context);
        this.context = context;
        connectGasModel = new ConnectGasModel(context);
    }




    @Override
    public Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> list) {



        // Delegates unchanged, so the upload behaviour and its result codes are those of
        // ConnectGasModel.
        return connectGasModel.uploadAttachment(list);
    }

    @Override
    public Flowable<ApiResult<Void>> saveConnectGas(GasEntity entity) {


        return RetrofitService.getInstance(context)
                .saveConnectGasForOrder(entity);
    }


}
