/*
 * Connects MqttTestActivity's view fields to views found under a root view and installs click
 * listeners that forward to onViewClicked. The constructor finds each view, casts it to its field
 * type and stores it, keeping the three clickable views in its own fields. unbind reverses this by
 * nulling the activity's fields and detaching each listener, so it needs the constructor to have
 * finished and may run only once.
 */
package com.syrirel.gasmanager.mqtt;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;

public class MqttTestActivity_ViewBinding implements Unbinder {
  private MqttTestActivity target;

  /**
   * Kept here because unbind has to remove the listeners even after the activity's fields have
   * been nulled.
   */
  private View backBtnView;
  private View startBtnView;
  private View sendBtnView;

  public MqttTestActivity_ViewBinding(MqttTestActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MqttTestActivity_ViewBinding(final MqttTestActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, so a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Enter and exit bracket the forwarded call so the instrumentation times the whole
        // onViewClicked handling.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // title_name gets no listener because onViewClicked does not list its id.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.start, "field 'start' and method 'onViewClicked'");
    target.start = Utils.castView(view, com.syrirel.gasmanager.R.id.start, "field 'start'", Button.class);
    startBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, com.syrirel.gasmanager.R.id.send, "field 'send'", Button.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    MqttTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call throws instead of running again.
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.start = null;
    target.send = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners, which capture target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    startBtnView.setOnClickListener(null);
    startBtnView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
