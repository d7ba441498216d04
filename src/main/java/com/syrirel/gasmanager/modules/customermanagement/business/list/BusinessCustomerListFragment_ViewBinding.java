/*
 * Binds the fragment's RecyclerView and refresh layout by id under the given root, and clears both
 * in unbind. unbind throws if called a second time.
 */
package com.syrirel.gasmanager.modules.customermanagement.business.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class BusinessCustomerListFragment_ViewBinding implements Unbinder {
    private BusinessCustomerListFragment target;

    @UiThread
    public BusinessCustomerListFragment_ViewBinding(BusinessCustomerListFragment target,
            View source) {
        this.target = target;

        // Either lookup throws if the view is missing or of the wrong type. The refresh layout id
        // comes from another package's R class.
        target.orderRecycleView = Utils.findRequiredViewAsType(source, R.id.order_recycle_view, "field 'orderRecycleView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessCustomerListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls are what the fragment's smartRefresh null checks see after its view is
        // destroyed.
        target.orderRecycleView = null;
        target.smartRefresh = null;
    }
}
