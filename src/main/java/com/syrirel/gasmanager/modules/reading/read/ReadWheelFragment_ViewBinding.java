/*
 * Looks up five WheelView fields of a ReadWheelFragment by id in a given root view and assigns
 * them, then clears them in unbind. The constructor must run first. unbind nulls its own target
 * reference before clearing the fields, so a second unbind call throws IllegalStateException
 * instead of silently repeating.
 */
package com.syrirel.gasmanager.modules.reading.read;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.WheelView;

public class ReadWheelFragment_ViewBinding implements Unbinder {
  private ReadWheelFragment target;

  public ReadWheelFragment_ViewBinding(ReadWheelFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // is not a WheelView, so the layout must contain all five wheels.
    target.wheelview0 = Utils.findRequiredViewAsType(source, R.id.wheelview0, "field 'wheelview0'", WheelView.class);
    target.wheelview1 = Utils.findRequiredViewAsType(source, R.id.wheelview1, "field 'wheelview1'", WheelView.class);
    target.wheelview2 = Utils.findRequiredViewAsType(source, R.id.wheelview2, "field 'wheelview2'", WheelView.class);
    target.wheelview3 = Utils.findRequiredViewAsType(source, R.id.wheelview3, "field 'wheelview3'", WheelView.class);
    target.wheelview4 = Utils.findRequiredViewAsType(source, R.id.wheelview4, "field 'wheelview4'", WheelView.class);
  }

  @Override
  public void unbind() {
    ReadWheelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wheelview0 = null;
    target.wheelview1 = null;
    target.wheelview2 = null;
    target.wheelview3 = null;
    target.wheelview4 = null;
  }
}
