/*
 * Defines the view, presenter and model roles for the order business screen. The presenter loads
 * order data from an OrderExtraGoblin and submits an OrderSubmitOrFlowEntity, and results come
 * back to the view through onLoadDone and onUploadDone, each with a success flag and a message.
 * The model uploads attachment files and returns the API result as a Flowable.
 */
package com.syrirel.gasmanager.modules.order.business;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;
import com.syrirel.gasmanager.api.bean.order.OrderSubmitOrFlowEntity;
import com.syrirel.gasmanager.api.bean.order.detail.OrderEntity;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.order.OrderExtraGoblin;

import io.reactivex.Flowable;

import java.util.List;

public interface OrderBusinessContract {
	interface View extends IBaseView {
		void onLoadDone(boolean success, String message, OrderEntity data);
		void onUploadDone(boolean success, String message);
	}

	interface Presenter {
		void loadOrderBusinessData(OrderExtraGoblin data);
		void submit(OrderSubmitOrFlowEntity entity);
	}

	interface Model {
		Flowable<ApiResult<List<InstallFile>>> uploadAttachment(List<InstallFile> attachmentFiles);
	}
}
