/*
 * Supplies the budget screen's network streams by delegating to the shared Retrofit service, which
 * it obtains each time from the stored context. Loading returns the service stream directly.
 * Upload, save and transition wrap the entity in Flowable.just first, so the service call is made
 * inside flatMap. Threading for delivery to the UI is left to the caller.
 */
package com.syrirel.gasmanager.modules.installation.budget;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class BudgetModel implements BudgetContract.Model {

  Context context;


  public BudgetModel(Context context) {
    this.context = context;
  }

  @Override
  public Flowable<ApiResult<BudgetEntity>> loadBudgetData(Long creditSignId) {
    // No scheduler is applied here; the caller chooses where results are observed.
    return RetrofitService.getInstance(context).loadBudgetData(creditSignId);
  }

  @Override
  public Flowable<ApiResult<Void>> uploadBudget(final BudgetEntity budgetEntity) {
    // Because of observeOn(computation), the flatMap that creates the Retrofit stream runs on a
    // computation thread rather than on the subscribing thread.
    return Flowable.just(budgetEntity)
        .observeOn(Schedulers.computation())
        .flatMap(new Function<BudgetEntity, Publisher<ApiResult<Void>>>() {
          @Override
          public Publisher<ApiResult<Void>> apply(BudgetEntity budgetEntity) throws Exception {
            return RetrofitService.getInstance(context).uploadBudget(budgetEntity);
          }
        });
  }

  @Override
  public Flowable<ApiResult<Long>> saveBudget(final BudgetEntity budgetEntity) {
    return Flowable.just(budgetEntity)
        .observeOn(Schedulers.computation())
        .flatMap(new Function<BudgetEntity, Publisher<ApiResult<Long>>>() {
          @Override
          public Publisher<ApiResult<Long>> apply(BudgetEntity budgetEntity) throws Exception {
            // The service answers a save with a Long. This model passes that value on unchanged.
            return RetrofitService.getInstance(context).saveBudget(budgetEntity);
          }
        });
  }

  @Override
  public Flowable<ApiResult<Void>> transitionBudget(BudgetEntity budgetEntity) {
    return Flowable.just(budgetEntity)
        .observeOn(Schedulers.computation())
        .flatMap(new Function<BudgetEntity, Publisher<ApiResult<Void>>>() {
          @Override
          public Publisher<ApiResult<Void>> apply(BudgetEntity arg) throws Exception {
            // Transition uses the uploadBudgetFlowMan service method, not uploadBudget. Otherwise
            // its chain matches upload.
            return RetrofitService.getInstance(context).uploadBudgetFlowMan(arg);
          }
        });
  }
}
