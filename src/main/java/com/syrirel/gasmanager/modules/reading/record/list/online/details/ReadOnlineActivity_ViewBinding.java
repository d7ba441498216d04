/*
 * Fills a reading activity's view fields by looking each id up under a root view, and wires three
 * views (submit button, mobile text, signature image) to the activity's single onViewClicked
 * handler. Each of those click listeners is wrapped in instrumentation enter and exit calls. The
 * binding keeps the activity and those three views so that unbind can null every field and detach
 * the listeners. Build it once after the activity's content is set, and call unbind at most once:
 * a second call throws.
 */
package com.syrirel.gasmanager.modules.reading.record.list.online.details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.RequiredTextview;

/**
 * Besides the target, it keeps only the views that got click listeners, because those are the only
 * ones unbind must touch beyond nulling fields.
 */
public class ReadOnlineActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; that null is how a repeated unbind call
   * is detected and rejected.
   */
  private ReadOnlineActivity target;

  /**
   * Kept apart from target.submitBtn because unbind clears the activity's field before it detaches
   * the listener, so it needs its own reference.
   */
  private View submitBtnView;

  private View mobileTvView;

  private View signatureImageView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity
   * window; the content view must already be set or the required lookups fail.
   */
  public ReadOnlineActivity_ViewBinding(ReadOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws if the id is absent under source or the view is not of the
   * requested class, and its quoted description names the field in the error message.
   */
  public ReadOnlineActivity_ViewBinding(final ReadOnlineActivity target, View source) {
    this.target = target;

    // This id resolves through the picture library's R class, while every other id here uses the
    // app's own R class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.readTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.cur_reading_tv, "field 'readTv'", EditText.class);
    target.lastReadingTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.last_reading_tv, "field 'lastReadingTv'", TextView.class);
    target.lastGasTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.last_gas_tv, "field 'lastGasTv'", TextView.class);
    target.lastReadTimeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.last_read_time_tv, "field 'lastReadTimeTv'", TextView.class);
    target.attachGrid = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.remark_et, "field 'remarkEt'", KeyValueView.class);
    // Reused for each clickable view: it holds the raw view so a listener can be attached, then
    // the cast result goes into the field.
    View view;
    // The description names both the field and the handler method, so a missing-id failure reports
    // both bindings at once.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn'", AppCompatButton.class);
    // Stored for unbind, which clears target.submitBtn first and then detaches the listener
    // through this reference.
    submitBtnView = view;
    // The debouncing base class drops rapid repeat clicks, so a quick double tap on submit reaches
    // onViewClicked once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The enter and exit calls bracket the activity callback so the instrumentation sees the
        // click and the work done for it as one action.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        // All three listeners call the same method with the clicked view, so onViewClicked has to
        // tell the sources apart itself, for example by view id.
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.name_tv, "field 'nameTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.balance_tv, "field 'balanceTv'", TextView.class);
    // Bound the same way as the submit button: it fills a field, gets a stored reference for
    // unbind, and sends clicks to the shared handler.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.mobile_tv, "field 'mobileTv' and method 'onViewClicked'");
    target.mobileTv = Utils.castView(view, com.syrirel.gasmanager.R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    mobileTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.addressTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.address_tv, "field 'addressTv'", TextView.class);
    target.meterTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.meter_tv, "field 'meterTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.accountCodeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.account_code_tv, "field 'accountCodeTv'", TextView.class);
    target.kvvExecute = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_execute, "field 'kvvExecute'", KeyValueView.class);
    target.kvvMeterProblem = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.kvv_meter_problem, "field 'kvvMeterProblem'", KeyValueView.class);
    target.lastCycleTip = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.last_cycle_tip, "field 'lastCycleTip'", TextView.class);
    target.lastCycleTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.last_cycle_tv, "field 'lastCycleTv'", TextView.class);
    target.lastReadingTip = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.last_reading_tip, "field 'lastReadingTip'", TextView.class);
    target.lastReadTimeTip = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.last_read_time_tip, "field 'lastReadTimeTip'", TextView.class);
    target.lastGoStatusTip = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.last_go_status_tip, "field 'lastGoStatusTip'", TextView.class);
    target.lastGoStatusTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.last_go_status_tv, "field 'lastGoStatusTv'", TextView.class);
    target.lastOperationTip = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.last_operation_tip, "field 'lastOperationTip'", TextView.class);
    target.lastOperationTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.last_operation_tv, "field 'lastOperationTv'", TextView.class);
    target.lastGasTip = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.last_gas_tip, "field 'lastGasTip'", TextView.class);
    // Uses the app's RequiredTextview class, so the layout must declare that exact widget here and
    // not a plain TextView, or the type check throws.
    target.curReadingTip = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.cur_reading_tip, "field 'curReadingTip'", RequiredTextview.class);
    // Cast to AppCompatRadioButton; a layout change to a plain RadioButton would fail this type
    // check at bind time.
    target.zero = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.zero, "field 'zero'", AppCompatRadioButton.class);
    // The third and last clickable view. Clicks on the signature image go to onViewClicked, while
    // the signView container bound below gets no listener.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
    target.signatureImage = Utils.castView(view, com.syrirel.gasmanager.R.id.signature_image, "field 'signatureImage'", ImageView.class);
    signatureImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.signView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.sign_view, "field 'signView'", LinearLayout.class);
    target.meterParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.meter_parent, "field 'meterParent'", LinearLayout.class);
    // readParent is checked as a CardView, while the other parent containers are LinearLayout or
    // RelativeLayout, so each must match its own layout tag.
    target.readParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.read_parent, "field 'readParent'", CardView.class);
    target.accountCodeThreeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.account_code_three_tv, "field 'accountCodeThreeTv'", TextView.class);
    target.readTypeTip = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.read_type_tip, "field 'readTypeTip'", TextView.class);
    target.readType = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.read_type, "field 'readType'", TextView.class);
    target.readingParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.reading_parent, "field 'readingParent'", RelativeLayout.class);
    // The estimate tip and input are bound unconditionally, so the layout must contain them even
    // when the estimate section is hidden at run time.
    target.estimateTvTip = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.estimate_tv_tip, "field 'estimateTvTip'", RequiredTextview.class);
    target.estimateTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.estimate_tv, "field 'estimateTv'", EditText.class);
    target.estimateParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.estimate_parent, "field 'estimateParent'", RelativeLayout.class);
    target.dosageTvTip = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.dosage_tv_tip, "field 'dosageTvTip'", TextView.class);
    target.dosageTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.dosage_tv, "field 'dosageTv'", TextView.class);
    // The last required lookup. If any lookup above throws, the fields set before it stay assigned
    // and no binding object is returned to unbind them.
    target.dosageParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.dosage_parent, "field 'dosageParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so it can be nulled at once while the local is still used to
    // clear the activity's view fields.
    ReadOnlineActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so even if a later step throws, a retry fails fast instead of
    // clearing fields twice.
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree, so views used
    // after unbind become null dereferences.
    target.toolbar = null;
    target.readTv = null;
    target.lastReadingTv = null;
    target.lastGasTv = null;
    target.lastReadTimeTv = null;
    target.attachGrid = null;
    target.remarkEt = null;
    target.submitBtn = null;
    target.nameTv = null;
    target.balanceTv = null;
    target.mobileTv = null;
    target.addressTv = null;
    target.meterTv = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.accountCodeTv = null;
    target.kvvExecute = null;
    target.kvvMeterProblem = null;
    target.lastCycleTip = null;
    target.lastCycleTv = null;
    target.lastReadingTip = null;
    target.lastReadTimeTip = null;
    target.lastGoStatusTip = null;
    target.lastGoStatusTv = null;
    target.lastOperationTip = null;
    target.lastOperationTv = null;
    target.lastGasTip = null;
    target.curReadingTip = null;
    target.zero = null;
    target.signatureImage = null;
    target.signView = null;
    target.meterParent = null;
    target.readParent = null;
    target.accountCodeThreeTv = null;
    target.readTypeTip = null;
    target.readType = null;
    target.readingParent = null;
    target.estimateTvTip = null;
    target.estimateTv = null;
    target.estimateParent = null;
    target.dosageTvTip = null;
    target.dosageTv = null;
    target.dosageParent = null;

    // Listeners are removed through the stored views because the matching activity fields were
    // already nulled above; this stops the anonymous listeners, which capture target, from keeping
    // the activity reachable through those views.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    mobileTvView.setOnClickListener(null);
    mobileTvView = null;
    signatureImageView.setOnClickListener(null);
    signatureImageView = null;
  }
}
