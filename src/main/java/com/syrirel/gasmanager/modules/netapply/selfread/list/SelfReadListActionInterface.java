/*
 * Operations a self-read list page exposes to its host: toggling multi-select with a
 * selection-count callback, filtering, reading the selection, reloading, and checking load state.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.list;

import com.syrirel.gasmanager.modules.netapply.common.entity.BeforeApplyItem;

import java.util.List;

public interface SelfReadListActionInterface {

    void switchSelect(boolean inState, OnSelectedListener onSelectedListener);

    void filter(BeforeApplyItem findBeforePage);

    List<BeforeApplyItem> getSelectedItems();

    void refreshList();

    boolean isLoading();

    interface OnSelectedListener {
        void onSelected(int selectedCount);
    }
}
