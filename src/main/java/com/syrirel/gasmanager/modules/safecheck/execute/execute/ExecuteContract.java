/*
 * Declares the three roles for sending check records to the server: a presenter accepts a batch or
 * a single record to resend, a model turns each request into a Flowable of ApiResult carrying
 * ExecuteResponse items, and a view receives the outcome.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import com.syrirel.gasmanager.api.bean.ApiResult;
import com.syrirel.gasmanager.dao.table.check.ExecutePostTable;
import com.syrirel.gasmanager.modules.base.activity.IBaseView;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.HandleWayInfo;
import com.syrirel.gasmanager.modules.safecheck.execute.bean.ExecuteResponse;

import io.reactivex.Flowable;

import java.util.List;

public class ExecuteContract {
    public interface Presenter {
        void submitCheckData(List<ExecutePostTable> list);

        void reSubmitCheckData(ExecutePostTable table);
    }

    public interface Model {
        Flowable<ApiResult<List<ExecuteResponse>>> submitCheckData(List<ExecutePostTable> list);

        Flowable<ApiResult<List<ExecuteResponse>>> reSubmitCheckData(ExecutePostTable table);
    }

    public interface View extends IBaseView {

        void onSubmitDone(List<ExecuteResponse> responses, boolean isStateCorrect, boolean isSuccessful, String msg);

        /**
         * Resending one record reports only a success flag and a message, with no response list.
         */
        void onReSubmitDone(boolean isSuccessful, String msg);

        void handleWayInfo(List<HandleWayInfo> list);
    }
}
