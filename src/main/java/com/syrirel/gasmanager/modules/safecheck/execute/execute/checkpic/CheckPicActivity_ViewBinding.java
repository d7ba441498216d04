/*
 * Connects CheckPicActivity's annotated fields to the views in its layout and later clears them.
 * The constructor looks up each required view by id and casts it to the field's type. unbind nulls
 * the target and every field, and it can run only once.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute.checkpic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;

public class CheckPicActivity_ViewBinding implements Unbinder {
    private CheckPicActivity target;

    public CheckPicActivity_ViewBinding(CheckPicActivity activity) {
        // Searches from the activity window's decor view, so the layout must already be set, as
        // onCreate does before binding.
        this(activity, activity.getWindow().getDecorView());
    }

    public CheckPicActivity_ViewBinding(CheckPicActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The toolbar id comes through the imported R class, while the other ids name the app's R,
        // matching the ids on the activity's annotations.
        target.title = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.title, "field 'title'", TextView.class);
        target.attachGrid = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
        target.picRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.pic_recycler, "field 'picRecycler'", RecyclerView.class);
        target.collectRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.collect_recycler, "field 'collectRecycler'", RecyclerView.class);
        target.attachLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.attach_layout, "field 'attachLayout'", LinearLayout.class);
        target.containerScroll = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.container_scroll, "field 'containerScroll'", NestedScrollView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CheckPicActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbar = null;
        target.title = null;
        target.attachGrid = null;
        target.picRecycler = null;
        target.collectRecycler = null;
        target.attachLayout = null;
        target.containerScroll = null;
    }
}
