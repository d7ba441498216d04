/*
 * Wires MaterialApplyActivity's view fields and click handling to a view tree. The constructor
 * looks up each required view by id, casts it and stores it on the target. It gives kvvPersonnel,
 * kvvTime and submitBtn a debouncing listener that forwards every click to target.onViewClicked.
 * Those three clickable views are also kept in fields so unbind can detach their listeners. Unbind
 * then nulls every bound field, and it may run only once per binding.
 */
package com.syrirel.gasmanager.modules.order.install_workcase.material;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;

public class MaterialApplyActivity_ViewBinding implements Unbinder {
  private MaterialApplyActivity target;

  private View kvvPersonnelView;

  private View kvvTimeView;

  private View submitBtnView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public MaterialApplyActivity_ViewBinding(MaterialApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaterialApplyActivity_ViewBinding(final MaterialApplyActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is absent, and the descriptive string names the field and
    // method in that error. The same local view is reused for the next two clickable views.
    View view = Utils.findRequiredView(source, R.id.kvv_personnel, "field 'kvvPersonnel' and method 'onViewClicked'");
    target.kvvPersonnel = Utils.castView(view, R.id.kvv_personnel, "field 'kvvPersonnel'", KeyValueView.class);
    kvvPersonnelView = view;
    // The listener holds the final target reference. Each tap runs onViewClicked between the
    // instrumentation enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.kvv_time, "field 'kvvTime' and method 'onViewClicked'");
    target.kvvTime = Utils.castView(view, R.id.kvv_time, "field 'kvvTime'", KeyValueView.class);
    kvvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MaterialApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above instead of nulling the
    // fields again.
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.kvvPersonnel = null;
    target.kvvTime = null;
    target.submitBtn = null;
    target.submitParent = null;

    // Detaching the listeners drops the references they hold to the activity.
    kvvPersonnelView.setOnClickListener(null);
    kvvPersonnelView = null;
    kvvTimeView.setOnClickListener(null);
    kvvTimeView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
