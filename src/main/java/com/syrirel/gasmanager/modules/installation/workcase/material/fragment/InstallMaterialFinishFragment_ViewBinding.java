/*
 * Connects InstallMaterialFinishFragment's recycler field to the view with id recycler under a
 * given root. The constructor looks the view up and fails if it is missing or not a RecyclerView.
 * unbind nulls the field and the stored target, so any later unbind throws IllegalStateException.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.lc.R;

public class InstallMaterialFinishFragment_ViewBinding implements Unbinder {
  private InstallMaterialFinishFragment target;

  public InstallMaterialFinishFragment_ViewBinding(InstallMaterialFinishFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InstallMaterialFinishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
