/*
 * Builds its own Model from the context and forwards refresh and load more to the same list
 * request, delivering each result to the subscriber supplied by the fragment. The stored view is
 * never called here; the fragment's subscriber calls back into it.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordEntity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordListFilter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class ReplaceRecordListPresenter implements ReplaceRecordListContract.Presenter {

  private Context context;
  private ReplaceRecordListContract.Model mModel;
  private ReplaceRecordListContract.View mView;

  public ReplaceRecordListPresenter(Context context, ReplaceRecordListContract.View mView) {
    this.context = context;
    this.mView = mView;
    mModel = new ReplaceRecordListModel(context);
  }

  @Override
  public void refresh(ReplaceRecordListFilter filter, ApiResultSubscriber<List<ReplaceRecordEntity>> subscriber) {
    // Results are observed on the Android main thread, so the fragment's callbacks can update
    // views directly.
    mModel.loadOrderManageList(filter).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
  }

  @Override
  public void loadMore(ReplaceRecordListFilter filter, ApiResultSubscriber<List<ReplaceRecordEntity>> subscriber) {
    // Same request as refresh; the two calls differ only in the page number the caller has set on
    // the filter.
    mModel.loadOrderManageList(filter).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
  }
}
