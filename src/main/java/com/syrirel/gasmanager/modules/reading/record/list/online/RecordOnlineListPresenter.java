/*
 * Both methods send the same model request and differ only in which view callback gets the result.
 * Results are observed on the Android main thread so the callbacks can touch views. The
 * subscription is scoped by the view's bindAutoDispose converter. On failure the callback gets the
 * message and a null response; on success it gets a null message.
 */
package com.syrirel.gasmanager.modules.reading.record.list.online;

import android.content.Context;

import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.modules.reading.entities.ReadListRspO;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordListReqO;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RecordOnlineListPresenter implements RecordOnlineListContract.Presenter {
	private RecordOnlineListContract.Model mModel;
	private RecordOnlineListContract.View mView;
	private Context context;
	
	public RecordOnlineListPresenter(Context context, RecordOnlineListContract.View mView) {
		this.context = context;
		this.mView = mView;
		mModel = new RecordOnlineListModel(context);
	}
	
	@Override
	public void refresh(ReadRecordListReqO recordListReqO) {
		mModel.loadData(recordListReqO)
				.observeOn(AndroidSchedulers.mainThread())
				.as(mView.bindAutoDispose())
				.subscribe(new ApiResultSubscriber<ReadListRspO>() {
					@Override
					public void onSuccess(ReadListRspO response) {
						mView.onRefreshed(true, null, response);
					}
					
					@Override
					public void onFailed(String message) {
						mView.onRefreshed(false, message, null);
					}
				});
	}
	
	@Override
	public void loadMore(ReadRecordListReqO recordListReqO) {
		mModel.loadData(recordListReqO)
				.observeOn(AndroidSchedulers.mainThread())
				.as(mView.bindAutoDispose())
				.subscribe(new ApiResultSubscriber<ReadListRspO>() {
					@Override
					public void onSuccess(ReadListRspO response) {
						mView.onLoadedMore(true, null, response);
					}
					
					@Override
					public void onFailed(String message) {
						mView.onLoadedMore(false, message, null);
					}
				});
	}
}
