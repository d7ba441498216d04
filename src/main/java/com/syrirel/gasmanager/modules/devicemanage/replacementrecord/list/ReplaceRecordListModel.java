/*
 * Turns a replacement-record filter, holding status, page and page size, into a request to the
 * app's shared Retrofit service and returns the paged result as a Flowable.
 */
package com.syrirel.gasmanager.modules.devicemanage.replacementrecord.list;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordEntity;
import com.syrirel.gasmanager.modules.devicemanage.replacementrecord.entity.ReplaceRecordListFilter;

import io.reactivex.Flowable;

import java.util.List;

public class ReplaceRecordListModel implements ReplaceRecordListContract.Model {

  private Context context;

  public ReplaceRecordListModel(Context context) {
    this.context = context;
  }

  @Override
  public Flowable<ApiResult<List<ReplaceRecordEntity>>> loadOrderManageList(ReplaceRecordListFilter filter) {
    // The service instance comes from the stored context; the request runs when the presenter
    // subscribes.
    return RetrofitService.getInstance(context).loadReplaceRecordList(filter);
  }
}
