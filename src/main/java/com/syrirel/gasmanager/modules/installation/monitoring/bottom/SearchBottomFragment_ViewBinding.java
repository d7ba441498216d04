/*
 * Binds SearchBottomFragment's annotated fields to views in the inflated sheet and wires its two
 * click handlers; ButterKnife.bind in the fragment returns this object as its Unbinder. The
 * constructor looks up each id in source, casts where a typed field needs it, and keeps the close
 * and ensure views so their listeners can be removed later. unbind clears every field and listener
 * once, and calling it again throws.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class SearchBottomFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private SearchBottomFragment target;

  /**
   * Kept only so unbind can remove the close image's click listener.
   */
  private View view7f090228;

  /**
   * Kept only so unbind can remove the ensure view's click listener.
   */
  private View view7f0903b6;

  @UiThread
  public SearchBottomFragment_ViewBinding(final SearchBottomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.close_image, "field 'closeImage' and method 'onViewClicked'");
    target.closeImage = Utils.castView(view, R.id.close_image, "field 'closeImage'", ImageView.class);
    view7f090228 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its next posted
    // task, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Click tracing brackets the handler, with enter before the call and exit after it.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Same listener pattern as for close, so both ids reach the one switch in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ensure, "field 'ensure' and method 'onViewClicked'");
    target.ensure = Utils.castView(view, R.id.ensure, "field 'ensure'", TextView.class);
    view7f0903b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // topLine is a plain View, so no cast is needed.
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    // findRequiredViewAsType also checks the view's class and throws if it does not match the
    // field type.
    target.beginStep = Utils.findRequiredViewAsType(source, R.id.begin_step, "field 'beginStep'", AppCompatSpinner.class);
    target.endStep = Utils.findRequiredViewAsType(source, R.id.end_step, "field 'endStep'", AppCompatSpinner.class);
    target.projectType = Utils.findRequiredViewAsType(source, R.id.project_type, "field 'projectType'", AppCompatSpinner.class);
    target.useGasType = Utils.findRequiredViewAsType(source, R.id.use_gas_type, "field 'useGasType'", AppCompatSpinner.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'serviceType'", AppCompatSpinner.class);
    target.conductorText = Utils.findRequiredViewAsType(source, R.id.conductor_text, "field 'conductorText'", TextView.class);
    target.conductorCode = Utils.findRequiredViewAsType(source, R.id.conductor_code, "field 'conductorCode'", EmojEditText.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
    target.searchCode = Utils.findRequiredViewAsType(source, R.id.search_code, "field 'searchCode'", EmojEditText.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
    target.contractText = Utils.findRequiredViewAsType(source, R.id.contract_text, "field 'contractText'", TextView.class);
    target.contractCode = Utils.findRequiredViewAsType(source, R.id.contract_code, "field 'contractCode'", EmojEditText.class);
    target.applyBeginDay = Utils.findRequiredViewAsType(source, R.id.apply_begin_day, "field 'applyBeginDay'", EditText.class);
    target.applyEndDay = Utils.findRequiredViewAsType(source, R.id.apply_end_day, "field 'applyEndDay'", EditText.class);
    target.disposeBeginDay = Utils.findRequiredViewAsType(source, R.id.dispose_begin_day, "field 'disposeBeginDay'", EditText.class);
    target.disposeEndDay = Utils.findRequiredViewAsType(source, R.id.dispose_end_day, "field 'disposeEndDay'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBottomFragment target = this.target;
    // target doubles as the bound flag: null means the bindings are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its views after onDestroyView.
    target.closeImage = null;
    target.ensure = null;
    target.topLine = null;
    target.beginStep = null;
    target.endStep = null;
    target.projectType = null;
    target.useGasType = null;
    target.serviceType = null;
    target.conductorText = null;
    target.conductorCode = null;
    target.searchText = null;
    target.searchCode = null;
    target.parent = null;
    target.contractText = null;
    target.contractCode = null;
    target.applyBeginDay = null;
    target.applyEndDay = null;
    target.disposeBeginDay = null;
    target.disposeEndDay = null;

    // The listeners hold the fragment, so they are removed before the view references are dropped.
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
    view7f0903b6.setOnClickListener(null);
    view7f0903b6 = null;
  }
}
