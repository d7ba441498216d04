/*
 * Wires DemoActivity's four annotated widget fields to views found by ID and clears them again on
 * unbind. Utils.findRequiredViewAsType looks each ID up under the source view and casts it. It
 * fails if the view is missing or has another type.
 */
package com.syrirel.gasmanager.modules.dmeomodules;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrirel.gasmanager.R;

public class DemoActivity_ViewBinding implements Unbinder {
  private DemoActivity target;

  @UiThread
  public DemoActivity_ViewBinding(DemoActivity target) {
    // With no explicit root, lookups run against the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoActivity_ViewBinding(DemoActivity target, View source) {
    this.target = target;

    target.edt_demo = Utils.findRequiredViewAsType(source, R.id.edt_demo, "field 'edt_demo'", EditText.class);
    target.tv_demo = Utils.findRequiredViewAsType(source, R.id.tv_demo, "field 'tv_demo'", TextView.class);
    target.btn_demo1 = Utils.findRequiredViewAsType(source, R.id.btn_demo1, "field 'btn_demo1'", Button.class);
    target.btn_demo2 = Utils.findRequiredViewAsType(source, R.id.btn_demo2, "field 'btn_demo2'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_demo = null;
    target.tv_demo = null;
    target.btn_demo1 = null;
    target.btn_demo2 = null;
  }
}
