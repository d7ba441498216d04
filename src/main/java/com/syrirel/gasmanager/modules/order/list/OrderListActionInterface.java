/*
 * Declares what a host can ask of an order list: toggling selection mode with a selected-count
 * callback, reading the selection, checking loading, refreshing and filtering.
 */
package com.syrirel.gasmanager.modules.order.list;

import com.syrirel.gasmanager.api.bean.order.list.OrderListRspOItem;

import java.util.List;

public interface OrderListActionInterface {
    void switchSelect(boolean isSelect, OnSelectedListener onSelectedListener);

    List<OrderListRspOItem> getSelectedItems();

    boolean isLoading();

    void refreshList();

    void filter(OrderListRspOItem orderListRspOItem);

    public interface OnSelectedListener {
        void onSelected(int count);
    }
}
