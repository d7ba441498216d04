/*
 * Fills MaterialFinishActivity's ten bound view fields from its layout and clears them again. The
 * one-argument constructor searches the window's decor view, which contains everything set by
 * setContentView, so it must run after the layout has been set. unbind() nulls the same ten fields
 * and can be called only once.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.RequiredTextview;

public class MaterialFinishActivity_ViewBinding implements Unbinder {
  private MaterialFinishActivity target;

  public MaterialFinishActivity_ViewBinding(MaterialFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent under source or if the view has a different class, and
   * the quoted field name appears in the message. A layout change to any of these ids therefore
   * fails here at runtime.
   */
  public MaterialFinishActivity_ViewBinding(MaterialFinishActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // toolbar and titleName use ids from other packages' resource classes, so the layout's views
    // must carry those exact ids.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.title_name, "field 'titleName'", TextView.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.signatureText = Utils.findRequiredViewAsType(source, R.id.signature_text, "field 'signatureText'", RequiredTextview.class);
    target.signatureImage = Utils.findRequiredViewAsType(source, R.id.signature_image, "field 'signatureImage'", ImageView.class);
    target.operatorTv = Utils.findRequiredViewAsType(source, R.id.operator_tv, "field 'operatorTv'", TextView.class);
    target.operateTimeTv = Utils.findRequiredViewAsType(source, R.id.operate_time_tv, "field 'operateTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialFinishActivity target = this.target;
    // target is cleared before the fields, so a second unbind() throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.titleName = null;
    target.headerIndicator = null;
    target.expansionLayout = null;
    target.signatureText = null;
    target.signatureImage = null;
    target.operatorTv = null;
    target.operateTimeTv = null;
  }
}
