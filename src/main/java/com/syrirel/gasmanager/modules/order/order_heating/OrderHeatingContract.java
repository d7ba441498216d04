/*
 * Declares the three roles for the heating-order screen. The presenter loads an order or submits
 * one, the model uploads attachment lists, and the view receives each outcome through a callback
 * carrying a success flag and a message.
 */
package com.syrirel.gasmanager.modules.order.order_heating;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;

import io.reactivex.Flowable;

import java.util.List;

public class OrderHeatingContract {
  interface View extends IBaseView {
    /**
     * On failure the presenter passes null for orderEntity, so implementations must check success
     * before using it.
     */
    void onLoadDone(boolean success, String message, OrderEntity orderEntity);

    void onUploadDone(boolean success, String message);
  }

  interface Model {
    Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> installFileList);
  }

  interface Presenter {
    void loadOrderHeatingData(OrderExtraGoblin goblin);

    void submit(OrderSubmitOrFlowEntity content);
  }
}
