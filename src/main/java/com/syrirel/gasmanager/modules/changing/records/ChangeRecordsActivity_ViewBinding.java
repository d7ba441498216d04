/*
 * Binds the activity's toolbar, tab strip and pager fields to views in its window, and sets them
 * back to null on unbind.
 */
package com.syrirel.gasmanager.modules.changing.records;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.luck.picture.lib.R;
import com.syrirel.gasmanager.widget.BanSlidingViewPager;

public class ChangeRecordsActivity_ViewBinding implements Unbinder {
    private ChangeRecordsActivity target;

    public ChangeRecordsActivity_ViewBinding(ChangeRecordsActivity target) {
        // The root is the window's decor view, so the layout must be set first, as onCreate does
        // before it binds.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeRecordsActivity_ViewBinding(ChangeRecordsActivity target, View source) {
        this.target = target;

        // The imported R here comes from the picture library, so the plain R.id.toolbar is
        // resolved from there. The other two ids name their R classes in full.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.commonTabLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.common_tab_layout, "field 'commonTabLayout'", CommonTabLayout.class);
        // Each lookup throws if its id is missing from the layout or if the view is not of the
        // stated class.
        target.viewPage = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.view_page, "field 'viewPage'", BanSlidingViewPager.class);
    }

    @Override
    public void unbind() {
        ChangeRecordsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind throws above. The three fields are then set
        // to null so the activity no longer holds its views.
        this.target = null;

        target.toolbar = null;
        target.commonTabLayout = null;
        target.viewPage = null;
    }
}
