/*
 * Declares the three MVP roles for the online reading list. The view receives refresh and
 * load-more results as a success flag, message and response. The presenter starts either action
 * from a request object. The model turns a request into a Flowable of ApiResult.
 */
package com.syrirel.gasmanager.modules.reading.record.list.online;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.reading.entities.ReadListRspO;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordListReqO;

import io.reactivex.Flowable;

public class RecordOnlineListContract {
	public interface View extends IBaseView {
		void onRefreshed(boolean success, String msg, ReadListRspO response); //下拉刷新结果回调
		
		void onLoadedMore(boolean success, String msg, ReadListRspO response); //上拉获取更多数据结果回调
	}
	
	public interface Presenter {
		void refresh(ReadRecordListReqO recordListReqO); //下拉刷新
		
		void loadMore(ReadRecordListReqO recordListReqO); //上拉加载更多
	}
	
	public interface Model {
		Flowable<ApiResult<ReadListRspO>> loadData(ReadRecordListReqO recordListReqO); //加载抄表列表
	}
}
