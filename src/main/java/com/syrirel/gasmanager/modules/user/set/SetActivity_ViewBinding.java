/*
 * ButterKnife binding for SetActivity. The constructor looks up the required views into the
 * activity's fields. It attaches debouncing click listeners to the three clickable rows, and each
 * forwards to onViewClicked inside NBS click tracing. unbind nulls those fields and detaches the
 * listeners exactly once.
 */
package com.syrirel.gasmanager.modules.user.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View setViewView;

  private View devicesViewView;

  private View zhiwenViewView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id is resolved through the imported com.luck.picture.lib.R; the other ids use
    // the fully qualified app R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dayTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.day_tv, "field 'dayTv'", TextView.class);
    target.zhiwenSwitch = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.zhiwen_switch, "field 'zhiwenSwitch'", ImageView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.set_view, "method 'onViewClicked'");
    // The view is kept in a field so unbind can remove its listener later.
    setViewView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        NBSActionInstrumentation.onClickEventEnter(clickView, this);
        target.onViewClicked(clickView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.devices_view, "method 'onViewClicked'");
    devicesViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        NBSActionInstrumentation.onClickEventEnter(clickView, this);
        target.onViewClicked(clickView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.zhiwen_view, "method 'onViewClicked'");
    zhiwenViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        NBSActionInstrumentation.onClickEventEnter(clickView, this);
        target.onViewClicked(clickView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.dayTv = null;
    target.zhiwenSwitch = null;

    // Removing the listeners drops the views' references back to the activity.
    setViewView.setOnClickListener(null);
    setViewView = null;
    devicesViewView.setOnClickListener(null);
    devicesViewView = null;
    zhiwenViewView.setOnClickListener(null);
    zhiwenViewView = null;
  }
}
