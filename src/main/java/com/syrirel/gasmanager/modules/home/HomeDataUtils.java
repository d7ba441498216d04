/*
 * Gathers what the home page needs and hands it over as one map of params. initData first reads
 * local state: the session user, permission codes from the database and unread counts per message
 * type. It then starts two back-end requests side by side, one for the data board and one for the
 * plot list. Each request counts as answered on success or failure, and once both have answered
 * the listener is called, after which initDataToJson can be read. initDataAgain refreshes only the
 * local part.
 */
package com.syrirel.gasmanager.modules.home;

import android.content.Context;

import com.syrirel.gasmanager.api.ApiConfig;
import com.syrirel.gasmanager.api.RetrofitService;
import com.syrirel.gasmanager.api.subscriber.ApiResultSubscriber;
import com.syrirel.gasmanager.dao.table.user.SessionUser;
import com.syrirel.gasmanager.dao.table.user.UserPermissionRes;
import com.syrirel.gasmanager.dao.DaoManager;
import com.syrirel.gasmanager.modules.databoard.homepage.BoardMainEntity;
import com.syrirel.gasmanager.modules.message.BaseMessageModel;
import com.syrirel.gasmanager.modules.message.entities.MessageTypeEnum;
import com.syrirel.gasmanager.modules.odorization_manometry.record.entity.OdorizationVillages;
import com.syrirel.gasmanager.modules.user.UserManager;
import com.syrirel.gasmanager.utils.JsonUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data of the home tab's "/MainScreen" page: the signed-in user, the codes of the menus they may
 * open (each opens "Native.<code>?" through PageRouter), unread message counts, and the data
 * board and plot lists from the back end. The board and plot calls report back through
 * OnLoadDownListener once both have answered.
 */
public class HomeDataUtils {

    public interface OnLoadDownListener {
        void onLoadDownListener();
    }

    /** Set once the data board list has loaded. */
    public boolean loaded_board = false;
    /** Set once the plot list has loaded. */
    public boolean loaded_plot = false;

    private OnLoadDownListener onLoadDownListener;
    private SessionUser sessionUser;
    /**
     * Starts empty, so calling initDataToJson before initData serializes an empty list rather than
     * null.
     */
    private List<String> permissionCodes = new ArrayList<>();
    private Map<String, Integer> unReadCount = new HashMap<>();
    private List<BoardMainEntity> boards;
    private List<OdorizationVillages> plots;
    /**
     * Unlike loaded_board, these are set on failure too, so they mean the request has finished
     * rather than that the data arrived.
     */
    private boolean boardAnswered;
    private boolean plotAnswered;

    public void setOnLoadDownListener(OnLoadDownListener onLoadDownListener) {
        this.onLoadDownListener = onLoadDownListener;
    }

    /** Reads the local data and starts the network calls. */
    public void initData(Context context) {
        // Local data is read first, so it is ready before either request answers.
        initDataAgain(context);
        loadNetData(context);
    }

    /** Re-reads the local data: user, menu permissions, unread message counts. */
    public void initDataAgain(Context context) {
        sessionUser = UserManager.getInstance().getCurSessionUser();
        // A fresh list on every call, so repeated refreshes never pile up duplicate codes.
        permissionCodes = new ArrayList<>();
        // With no current user the list stays empty and permissions goes out as an empty array.
        if (UserManager.getInstance().getCurUser() != null) {
            for (UserPermissionRes res : DaoManager.getInstance(context).getDaoSession().getUserPermissionResDao().loadAll()) {
                permissionCodes.add(res.getCode());
            }
        }
        unReadCount = new HashMap<>();
        Map<MessageTypeEnum, Integer> counts = new BaseMessageModel(context).queryUnReadCount();
        if (counts != null) {
            for (Map.Entry<MessageTypeEnum, Integer> entry : counts.entrySet()) {
                // Keys are the enum constant names, so the map serializes as an object keyed by
                // type name.
                unReadCount.put(entry.getKey().name(), entry.getValue());
            }
        }
    }

    /** Fetches the data board and plot lists; the listener hears when both have answered. */
    public void loadNetData(Context context) {
        // Both flags are reset first, so a reload waits for two fresh answers; loaded_board and
        // loaded_plot are not reset and stay true after any earlier success.
        boardAnswered = false;
        plotAnswered = false;
        RetrofitService service = RetrofitService.getInstance(context);
        // Both requests start without waiting for each other, and both results are observed on the
        // main thread, so the flags below are updated on that one thread.
        service.queryDataBoard()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<BoardMainEntity>>() {
                    @Override
                    public void onSuccess(List<BoardMainEntity> data) {
                        boards = data;
                        loaded_board = true;
                        boardAnswered = true;
                        onAnswered();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        // A failure leaves boards at its earlier value, null on a first load, yet
                        // still counts as answered so the listener is not held up.
                        boardAnswered = true;
                        onAnswered();
                    }
                });
        service.loadOdorizationPlot()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultSubscriber<List<OdorizationVillages>>() {
                    @Override
                    public void onSuccess(List<OdorizationVillages> data) {
                        plots = data;
                        loaded_plot = true;
                        plotAnswered = true;
                        onAnswered();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        plotAnswered = true;
                        onAnswered();
                    }
                });
    }

    private void onAnswered() {
        // Fires only once both have answered; a listener set after that point is not called for
        // this load.
        if (boardAnswered && plotAnswered && onLoadDownListener != null) {
            onLoadDownListener.onLoadDownListener();
        }
    }

    /** The page's params: each value a JSON text the Dart side decodes. */
    public Map<String, Object> initDataToJson() {
        Map<String, Object> params = new HashMap<>();
        // baseUrl, userName and orgId go in as plain strings; only the lists and counts pass
        // through JsonUtil.
        params.put("baseUrl", ApiConfig.getServerConfig().getBaseUrl());
        params.put("userName", sessionUser == null ? "" : sessionUser.getName());
        params.put("orgId", sessionUser == null ? "" : String.valueOf(sessionUser.getOrgId()));
        params.put("permissions", JsonUtil.toJson(permissionCodes));
        params.put("unReadCount", JsonUtil.toJson(unReadCount));
        // A null list, as after a failed first load, is sent as an empty list.
        params.put("boards", JsonUtil.toJson(boards == null ? new ArrayList<>() : boards));
        params.put("plots", JsonUtil.toJson(plots == null ? new ArrayList<>() : plots));
        return params;
    }
}
