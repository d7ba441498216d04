/*
 * Declares the model, view and presenter interfaces for the reading list screen. The presenter
 * takes page and filter requests and fetches data through the model. It reports back through view
 * callbacks, each carrying a permission flag and a message. Paged loading, filter lookup, pay-code
 * lookup and hint totals return values directly; only the server sync returns a Flowable.
 */
package com.syrirel.gasmanager.modules.reading.list;

import androidx.annotation.Nullable;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.reading.entities.CustomerReadListEntity;
import com.syrirel.gasmanager.modules.reading.entities.HintTotal;
import com.syrirel.gasmanager.modules.reading.entities.ReadListRspO;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

public class ReadListContract {
    public interface Model {
        /**
         * 按筛选条件分页加载数据
         */
        ResponsePage<CustomerReadListEntity> loadData(RequestPage pageRequest, FilterEntity entity);

        /**
         * 从服务器获取数据
         */
        Flowable<ApiResult<ReadListRspO>> syncReadList();

        /**
         * Returns the saved filter; onInitDone allows a null filter.
         */
        FilterEntity loadFilter();

        /**
         * Looks up a single record by pay code; queryByScan in the presenter returns the same
         * entity type.
         */
        CustomerReadListEntity query(String pay_code);

        /**
         * Computes hint totals for the given filter; the presenter's loadHintData passes them to
         * onHintData.
         */
        HintTotal loadHintData(FilterEntity filterEntity);
    }

    public interface View extends IBaseView {
        void onHintData(boolean hasPerm,String msg,HintTotal total);
        /**
         * Delivers the first page together with the filter in use, which may be null.
         */
        void onInitDone(boolean hasPerm, String msg, ResponsePage<CustomerReadListEntity> page, @Nullable FilterEntity filter);

        void onLoadedMore(boolean hasPerm, String msg, ResponsePage<CustomerReadListEntity> page);

        void onRefreshed(boolean hasPerm, String msg, ResponsePage<CustomerReadListEntity> page);

        void onSynced(boolean hasPerm, String message);
    }

    public interface Presenter {
        /**
         * Starts from a header number instead of a filter, unlike loadMore and refresh.
         */
        void loadInitData(RequestPage reqPage, String headerNo);

        void loadMore(RequestPage reqPage, FilterEntity filter);

        void refresh(RequestPage reqPage, FilterEntity filter);

        /**
         * Returns the subscription so the caller can cancel a running sync.
         */
        Disposable syncData();

        CustomerReadListEntity queryByScan(String paycode);

        void loadHintData(FilterEntity filterEntity);
    }
}
