/*
 * Assigns the tab layout and pager from the fragment's inflated view and sets them back to null on
 * unbind, which the fragment triggers from onDestroyView. A second unbind throws
 * IllegalStateException because target is already cleared.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrirel.gasmanager.lc.R;

public class InstallMaterialBottomFragment_ViewBinding implements Unbinder{
    private InstallMaterialBottomFragment target;

    public InstallMaterialBottomFragment_ViewBinding(InstallMaterialBottomFragment target, View source) {
        this.target = target;

        // Either lookup throws if the given view lacks the id or holds another view type under it.
        target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);

    }

    @Override
    public void unbind() {
        InstallMaterialBottomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTabLayout = null;
        target.viewPage = null;

    }
}
