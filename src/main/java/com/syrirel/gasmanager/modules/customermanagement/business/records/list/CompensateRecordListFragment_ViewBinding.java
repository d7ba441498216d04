/*
 * Looks up the fragment's list and refresh container in an inflated view and stores them in its
 * fields. unbind nulls both fields and throws if it is called a second time.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.records.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class CompensateRecordListFragment_ViewBinding implements Unbinder {
    private CompensateRecordListFragment target;
    
    public CompensateRecordListFragment_ViewBinding(CompensateRecordListFragment target, View source) {
        this.target = target;
    
        // Each lookup throws if the id is missing or the view has another type; the refresh
        // container's id comes from another package's R class.
        target.orderRecycleView = Utils.findRequiredViewAsType(source, R.id.order_recycle_view, "field 'orderRecycleView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }
    
    @Override
    public void unbind() {
        CompensateRecordListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.orderRecycleView = null;
        target.smartRefresh = null;
    }
}
