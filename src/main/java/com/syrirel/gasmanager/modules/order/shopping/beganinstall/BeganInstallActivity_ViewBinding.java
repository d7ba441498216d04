/*
 * ButterKnife-style binder for BeganInstallActivity that looks up each annotated view under a root
 * view and stores it in the activity's fields. It also attaches debounced click listeners to the
 * save and submit buttons, and both forward to onViewClicked inside instrumentation enter/exit
 * calls. unbind undoes this and is allowed once per binder.
 */
package com.syrirel.gasmanager.modules.order.shopping.beganinstall;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;

public class BeganInstallActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until the first unbind.
   */
  private BeganInstallActivity target;

  /**
   * Both button views are kept so unbind can detach their click listeners after the activity's
   * fields are cleared.
   */
  private View view7f090876;

  private View view7f090929;

  public BeganInstallActivity_ViewBinding(BeganInstallActivity target) {
    // Using the window's decor view as the root lets lookups reach every view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BeganInstallActivity_ViewBinding(final BeganInstallActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, so layout
    // mismatches fail at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.beganPhoto = Utils.findRequiredViewAsType(source, R.id.began_photo, "field 'beganPhoto'", ExpandedGridView.class);
    // The view is fetched once and then cast, so the same instance is stored in the field and
    // receives the listener.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
    view7f090876 = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a double tap on submit from
    // starting two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view7f090929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
    target.bottomParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.bottom_parent, "field 'bottomParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BeganInstallActivity target = this.target;
    // A second unbind call fails here instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.beganPhoto = null;
    target.saveBtn = null;
    target.saveParent = null;
    target.submitBtn = null;
    target.submitParent = null;
    target.bottomParent = null;

    // Removing the listeners stops the buttons from keeping a reference to the activity after
    // unbinding.
    view7f090876.setOnClickListener(null);
    view7f090876 = null;
    view7f090929.setOnClickListener(null);
    view7f090929 = null;
  }
}
