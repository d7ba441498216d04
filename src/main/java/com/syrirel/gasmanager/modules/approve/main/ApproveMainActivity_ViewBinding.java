/*
 * Finds the activity's five views in a source view and assigns them to its fields, then clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the source,
 * so it only works after setContentView has run. findRequiredViewAsType fails when an id is absent
 * or has a different view type, and the quoted field description identifies which field it was.
 */
package com.syrirel.gasmanager.modules.approve.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.R;

public class ApproveMainActivity_ViewBinding implements Unbinder {
    private ApproveMainActivity target;

    public ApproveMainActivity_ViewBinding(ApproveMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApproveMainActivity_ViewBinding(ApproveMainActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ApproveMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so a second unbind call reaches the
        // null check and throws instead of running twice.
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.toolbar = null;
        target.recycler = null;
        target.refreshLayout = null;
    }
}
