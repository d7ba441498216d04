/*
 * Declares the check-record list contract: the Model fetches a page of MyCheckListBean items for a
 * query, the Presenter starts the load, and the View receives the outcome.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.contract;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.mine.bean.MyCheckListBean;

import io.reactivex.Flowable;

import java.util.List;

public class OnlineRecordContract {
    public interface Model {
        Flowable<ApiResult<ResponsePage<MyCheckListBean>>> loadData(LoadCheckAndProblemEntity entity);
    }

    public interface View extends IBaseView {
        /**
         * On success msg holds the page total as text and resultlist holds the items; on failure
         * msg holds the error and resultlist is null.
         */
        void onLoadDone(boolean success, String msg, List<MyCheckListBean> resultlist);
    }

    public interface Presenter {
        void loadData(LoadCheckAndProblemEntity entity);
    }
}
