/*
 * Finds the fragment's list and refresh layout under the root view the caller passes in, assigns
 * them to the fragment's fields, and sets those fields back to null once on unbind.
 */
package com.syrirel.gasmanager.modules.changing.records;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.RecyclerViewForEmpty;

public class ChangeRecordListFragment_ViewBinding implements Unbinder {
    private ChangeRecordListFragment target;

    /**
     * The fragment has no window of its own, so the caller passes in the view it inflated as the
     * root.
     */
    public ChangeRecordListFragment_ViewBinding(ChangeRecordListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerViewForEmpty.class);
        // The refresh layout's id comes from a different R class than the list's id. Each lookup
        // throws if its id is missing from the inflated layout or if the view is of another type.
        target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ChangeRecordListFragment target = this.target;
        // The first unbind sets target to null, so a second unbind throws here instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefresh = null;
    }
}
