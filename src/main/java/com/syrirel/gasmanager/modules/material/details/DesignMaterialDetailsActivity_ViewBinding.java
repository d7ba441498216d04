/*
 * Binds and clears the four annotated views of DesignMaterialDetailsActivity. The constructor
 * looks each one up by id under a root view and assigns it to the activity's field, and unbind
 * releases them so the activity no longer holds the views.
 */
package com.syrirel.gasmanager.modules.material.details;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class DesignMaterialDetailsActivity_ViewBinding implements Unbinder {
  private DesignMaterialDetailsActivity target;

  public DesignMaterialDetailsActivity_ViewBinding(DesignMaterialDetailsActivity target) {
    // With only the activity given, the window's decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public DesignMaterialDetailsActivity_ViewBinding(DesignMaterialDetailsActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
  }

  @Override
  public void unbind() {
    DesignMaterialDetailsActivity target = this.target;
    // A second unbind call throws, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.loadingFrame = null;
  }
}
