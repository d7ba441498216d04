/*
 * Connects DeviceBottomFragment's @BindView fields and @OnClick method to the inflated sheet view.
 * The constructor looks up each id in source and assigns the fragment's fields. It also gives the
 * close, ensure, size and nature views a debounced click listener that calls onViewClicked between
 * NBS click-tracing enter and exit calls. ButterKnife.bind in onCreateView returns this object as
 * the Unbinder, and unbind, called from onDestroyView, nulls those fields and removes the four
 * listeners.
 */
package com.syrirel.gasmanager.modules.installation.apply.bottom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;

public class DeviceBottomFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private DeviceBottomFragment target;

  /**
   * Kept so unbind can remove the close view's listener; the next three fields do the same for
   * ensure, size and nature.
   */
  private View view2131296807;

  private View view2131297206;

  private View view2131297109;

  private View view2131297099;

  @UiThread
  public DeviceBottomFragment_ViewBinding(final DeviceBottomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent, so every listed id
    // must exist in the bottomsheet_divice layout.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", TextView.class);
    view2131296807 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled, so a quick double tap on ensure reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ensure, "field 'ensure' and method 'onViewClicked'");
    target.ensure = Utils.castView(view, R.id.ensure, "field 'ensure'", TextView.class);
    view2131297206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Rows without click handling are only looked up and type-checked as KeyValueView.
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", KeyValueView.class);
    view = Utils.findRequiredView(source, R.id.device_size, "field 'deviceSize' and method 'onViewClicked'");
    target.deviceSize = Utils.castView(view, R.id.device_size, "field 'deviceSize'", KeyValueView.class);
    view2131297109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.device_nature, "field 'deviceNature' and method 'onViewClicked'");
    target.deviceNature = Utils.castView(view, R.id.device_nature, "field 'deviceNature'", KeyValueView.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.deviceNumber = Utils.findRequiredViewAsType(source, R.id.device_number, "field 'deviceNumber'", KeyValueView.class);
    target.deviceMinHour = Utils.findRequiredViewAsType(source, R.id.device_min_hour, "field 'deviceMinHour'", KeyValueView.class);
    target.deviceMaxHour = Utils.findRequiredViewAsType(source, R.id.device_max_hour, "field 'deviceMaxHour'", KeyValueView.class);
    target.deviceAvgHour = Utils.findRequiredViewAsType(source, R.id.device_avg_hour, "field 'deviceAvgHour'", KeyValueView.class);
    target.deviceDiameter = Utils.findRequiredViewAsType(source, R.id.device_diameter, "field 'deviceDiameter'", KeyValueView.class);
    target.devicePressure = Utils.findRequiredViewAsType(source, R.id.device_pressure, "field 'devicePressure'", KeyValueView.class);
    target.deviceTotalTime = Utils.findRequiredViewAsType(source, R.id.device_total_time, "field 'deviceTotalTime'", KeyValueView.class);
    target.deviceAverageGas = Utils.findRequiredViewAsType(source, R.id.device_average_gas, "field 'deviceAverageGas'", KeyValueView.class);
  }


  @CallSuper
  @Override
  public void unbind() {
    DeviceBottomFragment target = this.target;
    // A second unbind throws, so onDestroyView must call it exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.ensure = null;
    target.deviceName = null;
    target.deviceSize = null;
    target.deviceNature = null;
    target.deviceNumber = null;
    target.deviceMinHour = null;
    target.deviceMaxHour = null;
    target.deviceAvgHour = null;
    target.deviceDiameter = null;
    target.devicePressure = null;
    target.deviceTotalTime = null;
    target.deviceAverageGas = null;

    // Removing the listeners drops the views' references to the fragment held by the click
    // callbacks.
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
  }
}
