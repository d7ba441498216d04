/*
 * Groups the three roles of the account list screen. The presenter takes an AccountFilter and asks
 * the model for a Flowable of the filtered list, then reports the outcome to the view through
 * onLoadDone. View is public, while Model and Presenter are package-private.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountFilter;

import io.reactivex.Flowable;

import java.util.List;

public class AccountListContract {

    public interface View extends IBaseView{
        //加载列表完成
        void onLoadDone(boolean success, String message, List<AccountBean> data, Integer total);
    }

    interface Model {
        Flowable<ApiResult<List<AccountBean>>> queryCustomerList(AccountFilter accountFilter);
    }

    interface Presenter {
        void queryCustomerList(AccountFilter accountFilter);
    }
}
