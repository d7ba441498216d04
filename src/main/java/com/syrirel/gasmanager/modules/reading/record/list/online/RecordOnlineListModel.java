/*
 * Loads one page of online reading records. Each loadData call goes straight to the
 * RetrofitService singleton's getOnLineRecord with no caching, and the context is used only to get
 * that singleton.
 */
package com.syrirel.gasmanager.modules.reading.record.list.online;

import android.content.Context;

import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.reading.entities.ReadListRspO;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordListReqO;

import io.reactivex.Flowable;

public class RecordOnlineListModel implements RecordOnlineListContract.Model {
	private Context context;
	
	public RecordOnlineListModel(Context context) {
		this.context = context;
	}
	
	@Override
	public Flowable<ApiResult<ReadListRspO>> loadData(ReadRecordListReqO recordListReqO) {
		return RetrofitService.getInstance(context).getOnLineRecord(recordListReqO);
	}
}
