/*
 * Binds MaterialOrdersActivity's four view fields and routes clicks on the right button to its
 * onViewClicked. unbind() undoes both and can run only once.
 */
package com.syrirel.gasmanager.modules.installation.workcase.material;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class MaterialOrdersActivity_ViewBinding implements Unbinder {
  private MaterialOrdersActivity target;

  /**
   * Holds the right button so that unbind() can remove the click listener, which captures target,
   * from the same view it was set on.
   */
  private View view7f090846;

  public MaterialOrdersActivity_ViewBinding(MaterialOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialOrdersActivity_ViewBinding(final MaterialOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The view is found once and used twice: it is cast into rightBtn and given the click
    // listener. A missing id or a wrong class throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", TextView.class);
    view7f090846 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onViewClicked once. The call is wrapped in the monitoring library's
    // enter and exit hooks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();

      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    MaterialOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.rightBtn = null;
    target.toolbar = null;

    // The listener is removed before the field is dropped, so the view no longer points back to
    // the activity after unbinding.
    view7f090846.setOnClickListener(null);
    view7f090846 = null;
  }
}
