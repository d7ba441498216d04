/*
 * Finds the activity's toolbar, record list and right button in a view tree and assigns them to
 * its fields. unbind clears those fields so they stop referencing the views.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class MyCheckDetailActivity_ViewBinding implements Unbinder {
  private MyCheckDetailActivity target;

  public MyCheckDetailActivity_ViewBinding(MyCheckDetailActivity target) {
    // The decor view is the search root, so the layout must already be set, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyCheckDetailActivity_ViewBinding(MyCheckDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recordRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.record_recycler, "field 'recordRecycler'", RecyclerView.class);
    target.right_btn = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.right_btn, "field 'right_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCheckDetailActivity target = this.target;
    // Because target is nulled on the first call, any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recordRecycler = null;
    target.right_btn = null;
  }
}
