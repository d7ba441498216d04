/*
 * Declares the presenter and view contract for loading safety-check configuration. The presenter
 * starts the problem, collect and config loads, and the view receives a success flag and a message
 * for each.
 */
package com.syrirel.gasmanager.modules.safecheck.homepage;

public class CheckConfigContract {
    interface Presenter {
        /**
         * 加载问题列表
         * @param version 问题version
         */
        void loadProblem(Integer version);

        /**
         * 加载采集项配置
         * @param version 采集项 version
         */
        void loadCollect(Integer version);

        void loadConfigData();

    }

    interface View {
        void onLoadProblemDone(boolean success, String msg);

        void onLoadConfigDone(boolean success, String msg);
    }
}
