/*
 * Defines the contract for the record-list screen. The View receives filter load results, and the
 * Model supplies the local filter directly and the online conditions as a Flowable of API results.
 * The Presenter drives both loads and rebuilds villages for a book selection; its two load methods
 * return nothing and report back only through the View callbacks.
 */
package com.syrirel.gasmanager.modules.reading.record.list;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.reading.entities.ReadConditionEntity;
import com.syrirel.gasmanager.modules.reading.entities.ReadListReqO;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterItemEntity;

import io.reactivex.Flowable;

import java.util.List;

public class RecordListContract {

    /**
     * Each callback carries a success flag and a message with the data; RecordListActivity ignores
     * the message and uses the data only when the flag is true.
     */
    public interface View extends IBaseView{

        /**
         * 加载本地抄表记录过滤条件
         * @param isSuccess
         * @param msg
         * @param localFilter
         */
        void OnLoadLocalFilter(boolean isSuccess, String msg, FilterEntity localFilter);
        /**
         * 加载在线抄表记录过滤条件
         * @param isSuccess
         * @param msg
         * @param conditionEntities
         */
        void OnLoadOnlineFilter(boolean isSuccess, String msg, List<ReadConditionEntity> conditionEntities);
    }

    /**
     * loadLocalFilter returns its result at once, while online conditions arrive later through the
     * returned Flowable.
     */
    public interface Model{
        /**
         * 加本地记录过滤条件
         */
        FilterEntity loadLocalFilter();
        /**
         * 加载在线记录过滤条件
         */
        Flowable<ApiResult<List<ReadConditionEntity>>> loadOnlineFilter(ReadListReqO reqO);
        /**
         * 抄表本筛选发生变化时，刷新小区
         * @param bookFilters
         */
        List<FilterItemEntity<Long>> refreshVillageFilter(List<FilterItemEntity<Long>> bookFilters);
    }
    /**
     * refreshVillageFilter returns its list at once, unlike the two load methods, so it can be
     * called straight from the drawer's click listener.
     */
    public interface Presenter{
        /**
         * 加本地记录过滤条件
         */
        void loadLocalFilter();
        /**
         * 加载在线记录过滤条件
         */
        void loadOnlineFilter(ReadListReqO reqO);
        /**
         * 抄表本筛选发生变化时，刷新小区
         * @param bookFilters
         */
        List<FilterItemEntity<Long>> refreshVillageFilter(List<FilterItemEntity<Long>> bookFilters);

    }

}
