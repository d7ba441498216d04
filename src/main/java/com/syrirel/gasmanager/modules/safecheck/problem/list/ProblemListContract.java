/*
 * Groups the model, presenter and view interfaces for loading problem lists: the model returns a
 * Flowable of a paged API result for a filter entity, the presenter starts a load, and the view
 * receives success, message and list.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.safecheck.entity.LoadCheckAndProblemEntity;
import com.syrirel.gasmanager.modules.safecheck.problem.bean.ProblemHandleBean;

import io.reactivex.Flowable;

import java.util.List;

public class ProblemListContract {

    interface Model{
        Flowable<ApiResult<ResponsePage<ProblemHandleBean>>> loadData(LoadCheckAndProblemEntity entity);
    }

    interface Presenter{
        void loadData(LoadCheckAndProblemEntity entity);
    }

    interface View extends IBaseView{
        void onLoadDone(boolean success, String message, List<ProblemHandleBean> list);
    }
}
