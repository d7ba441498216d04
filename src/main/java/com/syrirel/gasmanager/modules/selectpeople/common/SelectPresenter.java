/*
 * Fetches the company's users through RetrofitService and hands the outcome to the view: the list
 * on success, null on failure, in both cases on the main thread. The view given at construction is
 * kept and used for every later load.
 */
package com.syrirel.gasmanager.modules.selectpeople.common;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.installnew.common.CompanyUserEntity;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.installation.list.entities.ExtraGoblin;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class SelectPresenter implements SelectContract.Presenter {
    private Context mContext;
    private SelectContract.View mView;

    public SelectPresenter(Context context, SelectContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void loadCompanyUser(ExtraGoblin goblin) {
        // The response is moved to the main thread so the view may touch widgets. It is also bound
        // through the view's bindAutoDispose converter, which decides when the subscription is
        // dropped.
        RetrofitService.getInstance(mContext)
                .loadCompanyUser(goblin)
                .observeOn(AndroidSchedulers.mainThread())
                .as(mView.<com.syrirel.gasmanager.api.bean.ApiResult<List<CompanyUserEntity>>>bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<CompanyUserEntity>>() {
                    @Override
                    public void onSuccess(List<CompanyUserEntity> list) {
                        mView.onLoadCompanyUserDone(list);
                    }

                    @Override
                    public void onFailed(String message) {
                        // The failure message is discarded, so the view sees only null.
                        mView.onLoadCompanyUserDone(null);
                    }
                });
    }
}
