/*
 * Declares the operations a list of installation records offers to its host: reading the selected
 * entries, refreshing, switching selection mode with a callback, applying a filter and reporting
 * whether a load is running.
 */
package com.syrirel.gasmanager.modules.installation.list;

import com.syrirel.gasmanager.modules.installation.list.entities.InstallListEntity;
import com.syrirel.gasmanager.modules.installation.list.entities.InstallListFilterEntity;

import java.util.List;

public interface InstallListActionInterface {
    /**
     * 获取选择列表中的数据
     */
    List<InstallListEntity> getSelectedItems();

    /**
     * 刷新列表
     */
    void refreshList();

    /**
     * 切换选择状态
     *
     * @param enable
     */
    void switchSelect(boolean enable, OnSelectedListener onSelectedListener);

    /**
     * 执行了筛选项
     *
     * @param installFilterEntity
     */
    void filter(InstallListFilterEntity installFilterEntity);

    /**
     * Lets callers avoid starting actions while the list is busy fetching data.
     */
    boolean isLoading();

    /**
     * Callback handed to switchSelect; it receives an int each time the selection changes.
     */
    interface OnSelectedListener {
        /**
         * 选择了项目
         *
         * @param selectedItem
         */
        void onSelected(int selectedItem);
    }
}
