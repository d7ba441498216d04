/*
 * Sets the fragment's recycler and refreshLayout fields by looking up their ids in the inflated
 * view, and clears both fields when unbind is called.
 */
package com.syrirel.gasmanager.modules.reading.record.list.local;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.lc.R;

public class ReadLocalListFragment_ViewBinding implements Unbinder {
    private ReadLocalListFragment target;

    public ReadLocalListFragment_ViewBinding(ReadLocalListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type, so
        // the layout must contain both views.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReadLocalListFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.refreshLayout = null;
    }
}
