/*
 * Loads one account for the details view through CustomerDetailsListModel and reports the outcome
 * back through onLoadDone. The model is built from the view's Context in the constructor, so the
 * view must be able to supply getContext at that point.
 */
package com.syrirel.gasmanager.modules.customermanagement.details;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CustomerDetailsPresenter implements CustomerDetailsContract.Presenter {

    private CustomerDetailsListModel model;
    private CustomerDetailsContract.View view;
    private Integer total;

    public CustomerDetailsPresenter(CustomerDetailsContract.View view) {
        this.model = new CustomerDetailsListModel(view.getContext());
        this.view = view;
    }

    @Override
    public void queryCustomerById(Long id) {
        // Results are observed on the main thread because onLoadDone updates widgets.
        // bindAutoDispose ends the subscription with the view's lifecycle, so a reply that arrives
        // after the screen closes is not delivered.
        model.queryCustomerById(id)
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<AccountBean>() {
                    @Override
                    public void onSuccess(AccountBean data) {
                        // On success the error message is empty; on failure the account is null.
                        // The view relies on isSuccess rather than on either argument.
                        view.onLoadDone(true,"",data);
                    }

                    @Override
                    public void onFailed(String msg) {
                        view.onLoadDone(false,msg,null);
                    }
                });
    }
}
