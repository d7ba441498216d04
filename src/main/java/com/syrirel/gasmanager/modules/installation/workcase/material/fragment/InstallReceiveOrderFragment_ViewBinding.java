/*
 * Connects InstallReceiveOrderFragment's recycler field to the view with id recycler under the
 * given root, failing if that view is missing or not a RecyclerView. unbind nulls the field and
 * the stored target, so a second call throws IllegalStateException.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.lc.R;

public class InstallReceiveOrderFragment_ViewBinding implements Unbinder {
  private InstallReceiveOrderFragment target;

  public InstallReceiveOrderFragment_ViewBinding(InstallReceiveOrderFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InstallReceiveOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
