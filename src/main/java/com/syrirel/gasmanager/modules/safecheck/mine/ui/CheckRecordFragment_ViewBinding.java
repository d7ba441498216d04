/*
 * Finds the fragment's RecyclerView and SmartRefreshLayout by id and assigns them to its fields.
 * unbind clears those fields and drops the target, and can succeed only once.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.lc.R;

public class CheckRecordFragment_ViewBinding implements Unbinder {
    private CheckRecordFragment target;

    public CheckRecordFragment_ViewBinding(CheckRecordFragment target, View source) {
        this.target = target;

        target.checkRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'checkRecycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CheckRecordFragment target = this.target;
        // A second call to unbind throws, because the first call sets the target reference to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkRecycler = null;
        target.refreshLayout = null;
    }
}
