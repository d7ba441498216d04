/*
 * Fetches one page of applications for the given request from the shared Retrofit service and
 * returns the reply as a Flowable. Threading and subscription are left to the presenter.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;
import com.syrirel.gasmanager.modules.netapply.common.entity.FindBeforePage;

import io.reactivex.Flowable;

public class SelfReadListModel implements SelfReadListContract.Model {

    private Context context;

    public SelfReadListModel(Context context) {
        this.context = context;
    }

    @Override
    public Flowable<ApiResult<ResponsePage<BeforeApplyItem>>> loadList(FindBeforePage findBeforePage) {
        return RetrofitService.getInstance(context).loadNetApplyList(findBeforePage);
    }
}
