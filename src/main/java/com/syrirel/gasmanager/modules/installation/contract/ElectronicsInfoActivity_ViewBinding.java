/*
 * Connects ElectronicsInfoActivity's view fields to their views. The constructor finds each view
 * by id under a source view and assigns it to the matching field. unbind sets every one of those
 * fields back to null.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public class ElectronicsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind runs; a null value marks the bindings as already cleared.
   */
  private ElectronicsInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set. This is
   * why ButterKnife.bind follows setContentView in onCreate.
   */
  public ElectronicsInfoActivity_ViewBinding(ElectronicsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElectronicsInfoActivity_ViewBinding(ElectronicsInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has a different type. The
    // quoted field name identifies the failing field in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv9, "field 'tv9'", TextView.class);
  }

  @Override
  public void unbind() {
    ElectronicsInfoActivity target = this.target;
    // A second unbind call throws here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.recyclerView = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
  }
}
