/*
 * Declares the view, model and presenter roles of the budget screen as nested package-private
 * interfaces. The presenter takes a budget id or entity from the view and asks the model for a
 * matching request stream. It then reports back through the view's two callbacks.
 */
package com.syrirel.gasmanager.modules.installation.budget;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;

import io.reactivex.Flowable;

public class BudgetContract {

  interface View extends IBaseView {
    void onLoadDone(BudgetEntity budgetEntity);

    /**
     * Upload, save and transition all report through this one callback, so msg is the only thing
     * that tells the operations apart.
     */
    void onUploadDone(boolean success, String msg);
  }

  interface Model {
    Flowable<ApiResult<BudgetEntity>> loadBudgetData(Long creditSignId);

    Flowable<ApiResult<Void>> uploadBudget(BudgetEntity budgetEntity);

    Flowable<ApiResult<Long>> saveBudget(BudgetEntity budgetEntity);

    Flowable<ApiResult<Void>> transitionBudget(BudgetEntity budgetEntity);
  }

  interface Presenter {

    void loadData(Long creditSignId);

    void upload(BudgetEntity budgetEntity);

    void save(BudgetEntity budgetEntity);

    void transition(BudgetEntity budgetEntity);

  }
}
