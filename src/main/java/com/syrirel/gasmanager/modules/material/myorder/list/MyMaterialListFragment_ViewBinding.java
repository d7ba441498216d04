/*
 * Fills the fragment's recycler view and refresh layout from the inflated root by id, and nulls
 * both on unbind. Results can arrive after onDestroyView has called unbind, which is why the
 * fragment checks smartRefresh for null in its network callbacks.
 */
package com.syrirel.gasmanager.modules.material.myorder.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class MyMaterialListFragment_ViewBinding implements Unbinder {
    private MyMaterialListFragment target;

    public MyMaterialListFragment_ViewBinding(MyMaterialListFragment target, View source) {
        this.target = target;

        target.orderRecycleView = Utils.findRequiredViewAsType(source, R.id.order_recycle_view, "field 'orderRecycleView'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyMaterialListFragment target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderRecycleView = null;
        target.smartRefresh = null;
    }
}
