/*
 * Declares the paged local-record list contract. The Presenter's refresh and loadMore and the
 * Model's loadData all take the same RequestPage and FilterEntity. loadData returns a ResponsePage
 * directly, and the View receives pages through onRefreshed or onLoadedMore with a success flag
 * and a message.
 */
package com.syrirel.gasmanager.modules.reading.record.list.local;

import com.syrirel.gasmanager.api.bean.page.RequestPage;
import com.syrirel.gasmanager.api.bean.page.ResponsePage;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.reading.entities.ReadRecordEntity;
import com.syrirel.gasmanager.modules.reading.list.filter.FilterEntity;

public class ReadLocalListContract {
    public interface View extends IBaseView {

        void onRefreshed(boolean success, String msg, ResponsePage<ReadRecordEntity> responsePage);

        void onLoadedMore(boolean success, String msg, ResponsePage<ReadRecordEntity> responsePage);
    }

    public interface Model {
        ResponsePage<ReadRecordEntity> loadData(RequestPage requestPage, FilterEntity filterEntity);
    }

    public interface Presenter {
        void refresh(RequestPage requestPage, FilterEntity filterEntity);

        void loadMore(RequestPage requestPage, FilterEntity filterEntity);
    }
}
