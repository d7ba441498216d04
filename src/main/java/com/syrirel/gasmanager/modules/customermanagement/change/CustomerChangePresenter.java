/*
 * Runs the customer-change upload for a view. It builds its model from the view's context, and
 * once the request finishes it reports the result back to the view on the main thread. The
 * subscription is tied to the view's lifecycle through auto-dispose, so the result callbacks come
 * only while that binding is still active.
 */
package com.syrirel.gasmanager.modules.customermanagement.change;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.customermanagement.accountlist.entity.AccountBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CustomerChangePresenter implements CustomerChangeContract.Presenter {
    private CustomerChangeModel model;
    private CustomerChangeContract.View view;
    public CustomerChangePresenter(CustomerChangeContract.View view){
        // The view must already supply a context when the presenter is built, because the model is
        // created right away from view.getContext().
        this.model=new CustomerChangeModel(view.getContext());
        this.view=view;
    }
    @Override
    public void upload(final AccountBean entity) {
        // Observing on the main thread lets the callbacks update the UI directly.
        model.uploadEntity(entity)
                .observeOn(AndroidSchedulers.mainThread())
                .as(view.bindAutoDispose())
                .subscribe(new ApiResultSubscriber<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // The success message is fixed here and does not come from the server.
                        view.onUploadDone(true,"修改成功");
                    }

                    @Override
                    public void onFailed(String msg) {
                        view.onUploadDone(false,msg);
                    }
                });
    }
}
