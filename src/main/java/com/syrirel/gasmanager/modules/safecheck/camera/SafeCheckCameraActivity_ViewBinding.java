/*
 * Binds the title, toolbar and recyclerView fields of SafeCheckCameraActivity to views found under
 * a root view, and clears them again on unbind.
 */
package com.syrirel.gasmanager.modules.safecheck.camera;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class SafeCheckCameraActivity_ViewBinding implements Unbinder {
  private SafeCheckCameraActivity target;

  public SafeCheckCameraActivity_ViewBinding(SafeCheckCameraActivity target) {
    // With only the activity given, its window's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public SafeCheckCameraActivity_ViewBinding(SafeCheckCameraActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the view is missing or has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SafeCheckCameraActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
