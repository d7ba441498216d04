/*
 * Runs the account list query for a view. It builds its model from the view's context and
 * subscribes to the model's Flowable. It then sends either the list with the server's total, or a
 * failure message, back through onLoadDone on the main thread. The total is read from the whole
 * ApiResult in doOnNext, because the success callback receives only the unwrapped list.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountFilter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AccountListPresenter implements AccountListContract.Presenter {

    private AccountListModel model;
    private AccountListContract.View view;

    /**
     * Written in doOnNext before the result reaches the subscriber, so it already holds the latest
     * response's total when onSuccess reads it.
     */
    private Integer total;

    public AccountListPresenter(AccountListContract.View view) {
        this.model = new AccountListModel(view.getContext());
        this.view = view;
    }

    @Override
    public void queryCustomerList(AccountFilter accountFilter) {
        model.queryCustomerList(accountFilter)
                .doOnNext(new Consumer<ApiResult<List<AccountBean>>>() {
                    @Override
                    public void accept(ApiResult<List<AccountBean>> listApiResult) throws Exception {
                        total = listApiResult.total;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<List<AccountBean>>() {
                    @Override
                    public void onSuccess(List<AccountBean> accountBeans) {
                        view.onLoadDone(true, "", accountBeans, total);
                    }

                    @Override
                    public void onFailed(String s) {
                        // On failure the data is null and the total is 0, so the view must check
                        // success before using the list.
                        view.onLoadDone(false, s, null,0);
                    }
                });
    }
}
