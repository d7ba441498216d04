/*
 * Connects the budget view to its model. Each call subscribes to one model stream, moves the
 * results to the main thread and ties the subscription to the view's lifecycle through
 * bindAutoDispose. It then reports either success or the failure message through the view's
 * callbacks. The presenter always creates its own BudgetModel from the given context.
 */
package com.syrirel.gasmanager.modules.installation.budget;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class BudgetPresenter implements BudgetContract.Presenter {

  private BudgetContract.View mView;
  private BudgetContract.Model mModel;
  private Context context;

  public BudgetPresenter(Context context, BudgetContract.View view) {
    this.context = context;
    this.mView = view;
    // The model is built here rather than passed in, so it cannot be swapped out through the
    // constructor.
    this.mModel = new BudgetModel(context);
  }

  @Override
  public void loadData(Long creditSignId) {
    // Results reach the view on the main thread. The autodispose binding cancels the request when
    // the view's lifecycle ends, so the callbacks do not run after that.
    mModel.loadBudgetData(creditSignId).observeOn(AndroidSchedulers.mainThread())
        .as(mView.bindAutoDispose())
        .subscribe(new ApiResultSubscriber<BudgetEntity>() {
          @Override
          public void onSuccess(BudgetEntity budgetEntity) {
            mView.onLoadDone(budgetEntity);
          }

          @Override
          public void onFailed(String msg) {
            // A failed load calls onLoadDone with null, not an error message, so onLoadDone must
            // handle null.
            mView.onLoadDone(null);
          }
        });
  }

  @Override
  public void upload(BudgetEntity budgetEntity) {
    mModel.uploadBudget(budgetEntity).observeOn(AndroidSchedulers.mainThread())
        .as(mView.bindAutoDispose())
        .subscribe(new ApiResultSubscriber<Void>() {
          @Override
          public void onSuccess(Void aVoid) {
            // The success text is fixed here. On failure, the message from the result subscriber
            // is passed through instead.
            mView.onUploadDone(true, "提交成功");
          }

          @Override
          public void onFailed(String msg) {
            mView.onUploadDone(false,msg);
          }
        });
  }

  @Override
  public void save(BudgetEntity budgetEntity) {
    mModel.saveBudget(budgetEntity).observeOn(AndroidSchedulers.mainThread())
        .as(mView.bindAutoDispose())
        .subscribe(new ApiResultSubscriber<Long>() {
          @Override
          public void onSuccess(Long aLong) {
            // The Long returned by the save request is not used; only a fixed success message is
            // reported.
            mView.onUploadDone(true, "保存成功");
          }

          @Override
          public void onFailed(String msg) {
            mView.onUploadDone(false, msg);
          }
        });
  }

  @Override
  public void transition(BudgetEntity budgetEntity) {
    // This uses the same callback as upload and save. Only the success message differs.
    mModel.transitionBudget(budgetEntity)
        .observeOn(AndroidSchedulers.mainThread())
        .as(mView.bindAutoDispose())
        .subscribe(new ApiResultSubscriber<Void>() {
          @Override
          public void onSuccess(Void aVoid) {
            mView.onUploadDone(true, "流转成功");
          }

          @Override
          public void onFailed(String msg) {
            mView.onUploadDone(false, msg);
          }
        });
  }
}
