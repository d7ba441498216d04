/*
 * Declares the MVP contract for the details screen: the Model returns the by-id account request as
 * a Flowable, the Presenter starts the load, and the View gets the outcome through onLoadDone.
 */
package com.syrirel.gasmanager.modules.customermanagement.details;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;

import io.reactivex.Flowable;

/**
 * 客户详情页
 */
public class CustomerDetailsContract {
    public interface Model {
        Flowable<ApiResult<AccountBean>> queryCustomerById(Long id);
    }

    public interface Presenter {
        void queryCustomerById(Long id);
    }

    public interface View extends IBaseView {
        void onLoadDone(boolean isSuccess, String errorMsg, AccountBean accountBean);
    }
}
