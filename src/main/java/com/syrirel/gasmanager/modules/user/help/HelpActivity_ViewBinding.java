/*
 * Wires HelpActivity's fields and click handling to views found under a source view. The
 * constructor looks up each required view by id, casts it to the field's type and stores it on the
 * target. The five clickable views also get a debouncing listener that calls target.onViewClicked
 * between click-tracing enter and exit calls, and each of them is kept so unbind can detach it.
 * unbind nulls the target's fields and clears the listeners, and it can run only once per binding.
 */
package com.syrirel.gasmanager.modules.user.help;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;

/**
 * @Package com.syrirel.gasmanager.modules.user.help
 */
public class HelpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already released.
   */
  private HelpActivity target;

  /**
   * These views carry listeners and are held only so unbind can remove them.
   */
  private View backBtnView;
  private View nameView;
  private View informView;
  private View informationView;
  private View callPhoneView;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the activity's window decor view as the search root, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message uses this description to name
    // the field and method that need the view.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener ignores a tap that follows another too closely, so rapid repeated
    // taps do not open several dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    // titleName is only looked up and cast; it gets no click listener.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, com.syrirel.gasmanager.R.id.name, "field 'name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.inform, "field 'inform' and method 'onViewClicked'");
    target.inform = Utils.castView(view, com.syrirel.gasmanager.R.id.inform, "field 'inform'", TextView.class);
    informView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.information, "field 'information' and method 'onViewClicked'");
    target.information = Utils.castView(view, com.syrirel.gasmanager.R.id.information, "field 'information'", TextView.class);
    informationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.call_phone, "field 'callPhone' and method 'onViewClicked'");
    target.callPhone = Utils.castView(view, com.syrirel.gasmanager.R.id.call_phone, "field 'callPhone'", Button.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.name = null;
    target.inform = null;
    target.information = null;
    target.callPhone = null;

    // Clearing the listeners drops the anonymous listeners, which hold the activity, from these
    // views.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    informView.setOnClickListener(null);
    informView = null;
    informationView.setOnClickListener(null);
    informationView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
  }
}
