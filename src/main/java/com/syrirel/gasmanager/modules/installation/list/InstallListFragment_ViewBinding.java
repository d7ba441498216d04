/*
 * Binds InstallListFragment's list, refresh layout, empty view and tip text from a fragment root
 * view. The bound fields are cleared again in unbind.
 */
package com.syrirel.gasmanager.modules.installation.list;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class InstallListFragment_ViewBinding implements Unbinder {
    private InstallListFragment target;

    /**
     * source must be the fragment's inflated layout. Each lookup throws if its id is missing or
     * the view has the wrong type, so construction fails fast on a mismatched layout.
     */
    public InstallListFragment_ViewBinding(InstallListFragment target, View source) {
        this.target = target;

        target.installList = Utils.findRequiredViewAsType(source, R.id.install_list, "field 'installList'", ListView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyTipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'emptyTipsV'", TextView.class);

    }

    /**
     * Only view fields are bound here and no listeners, so unbind just nulls them. A second call
     * throws because target was already cleared.
     */
    @Override
    public void unbind() {
        InstallListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.installList = null;
        target.smartRefresh = null;
        target.emptyView = null;
        target.emptyTipsV = null;

    }
}
