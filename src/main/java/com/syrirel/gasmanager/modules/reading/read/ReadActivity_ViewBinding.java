/*
 * Binds the reading screen's views onto the activity's fields, wires click handling, and later
 * releases all of it. The constructor looks up each view under a root view and assigns it to the
 * matching activity field. It also attaches a debounced listener to the submit button, the mobile
 * text and the signature image, and each listener forwards to the activity's single click handler.
 * Those three views are also kept in this object's own fields, so that unbind can remove their
 * listeners after nulling every activity field. unbind may run only once per binding.
 */
package com.syrirel.gasmanager.modules.reading.read;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.RequiredTextview;

@SuppressWarnings("unchecked")
public class ReadActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared and makes
   * a second unbind fail.
   */
  private ReadActivity target;

  /**
   * This and the next two fields hold the clickable views only so that unbind can remove the
   * listeners set in the constructor.
   */
  private View submitBtnView;

  private View mobileTvView;

  private View signatureImageView;

  /**
   * Form for an activity: it searches the whole window by using the decor view as the root, so
   * every id looked up below must exist somewhere in that window.
   */
  @UiThread
  public ReadActivity_ViewBinding(ReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. Each required lookup throws IllegalStateException, naming the field
   * in its message, when the id is absent or the view has the wrong type. Such a throw stops the
   * constructor at that point and leaves later fields unset.
   */
  @UiThread
  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the com.luck.picture.lib R class rather than the app's R, so the
    // layout's toolbar must carry that id.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.readTv = Utils.findRequiredViewAsType(source, R.id.cur_reading_tv, "field 'readTv'", EditText.class);
    target.lastReadingTv = Utils.findRequiredViewAsType(source, R.id.last_reading_tv, "field 'lastReadingTv'", TextView.class);
    target.lastGasTv = Utils.findRequiredViewAsType(source, R.id.last_gas_tv, "field 'lastGasTv'", TextView.class);
    target.lastReadTimeTv = Utils.findRequiredViewAsType(source, R.id.last_read_time_tv, "field 'lastReadTimeTv'", TextView.class);
    target.attachGrid = Utils.findRequiredViewAsType(source, R.id.attach_grid, "field 'attachGrid'", ExpandedGridView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", KeyValueView.class);
    // Clickable views are fetched as a plain View and then cast, because the same instance serves
    // three uses: the typed activity field, the listener and the field that unbind reads.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", AppCompatButton.class);
    submitBtnView = view;
    // A debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler so the instrumentation can tie the work to
        // this click; exit runs only after onViewClicked returns.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // All three listeners call this same method with the clicked view, so the activity must
        // tell submit, mobile and signature clicks apart from that argument.
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mobile_tv, "field 'mobileTv' and method 'onViewClicked'");
    target.mobileTv = Utils.castView(view, R.id.mobile_tv, "field 'mobileTv'", TextView.class);
    mobileTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.meterTv = Utils.findRequiredViewAsType(source, R.id.meter_tv, "field 'meterTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.accountCodeTv = Utils.findRequiredViewAsType(source, R.id.account_code_tv, "field 'accountCodeTv'", TextView.class);
    target.kvvExecute = Utils.findRequiredViewAsType(source, R.id.kvv_execute, "field 'kvvExecute'", KeyValueView.class);
    target.kvvMeterProblem = Utils.findRequiredViewAsType(source, R.id.kvv_meter_problem, "field 'kvvMeterProblem'", KeyValueView.class);
    target.lastCycleTip = Utils.findRequiredViewAsType(source, R.id.last_cycle_tip, "field 'lastCycleTip'", TextView.class);
    target.lastCycleTv = Utils.findRequiredViewAsType(source, R.id.last_cycle_tv, "field 'lastCycleTv'", TextView.class);
    target.lastReadingTip = Utils.findRequiredViewAsType(source, R.id.last_reading_tip, "field 'lastReadingTip'", TextView.class);
    target.lastReadTimeTip = Utils.findRequiredViewAsType(source, R.id.last_read_time_tip, "field 'lastReadTimeTip'", TextView.class);
    target.lastGoStatusTip = Utils.findRequiredViewAsType(source, R.id.last_go_status_tip, "field 'lastGoStatusTip'", TextView.class);
    target.lastGoStatusTv = Utils.findRequiredViewAsType(source, R.id.last_go_status_tv, "field 'lastGoStatusTv'", TextView.class);
    target.lastOperationTip = Utils.findRequiredViewAsType(source, R.id.last_operation_tip, "field 'lastOperationTip'", TextView.class);
    target.lastOperationTv = Utils.findRequiredViewAsType(source, R.id.last_operation_tv, "field 'lastOperationTv'", TextView.class);
    target.lastGasTip = Utils.findRequiredViewAsType(source, R.id.last_gas_tip, "field 'lastGasTip'", TextView.class);
    target.curReadingTip = Utils.findRequiredViewAsType(source, R.id.cur_reading_tip, "field 'curReadingTip'", RequiredTextview.class);
    target.zero = Utils.findRequiredViewAsType(source, R.id.zero, "field 'zero'", AppCompatRadioButton.class);
    view = Utils.findRequiredView(source, R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
    target.signatureImage = Utils.castView(view, R.id.signature_image, "field 'signatureImage'", ImageView.class);
    signatureImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.signView = Utils.findRequiredViewAsType(source, R.id.sign_view, "field 'signView'", LinearLayout.class);
    target.meterParent = Utils.findRequiredViewAsType(source, R.id.meter_parent, "field 'meterParent'", LinearLayout.class);
    target.accountCodeThreeTv = Utils.findRequiredViewAsType(source, R.id.account_code_three_tv, "field 'accountCodeThreeTv'", TextView.class);
    target.readTypeTip = Utils.findRequiredViewAsType(source, R.id.read_type_tip, "field 'readTypeTip'", TextView.class);
    target.readType = Utils.findRequiredViewAsType(source, R.id.read_type, "field 'readType'", TextView.class);
    target.readingParent = Utils.findRequiredViewAsType(source, R.id.reading_parent, "field 'readingParent'", RelativeLayout.class);
    target.estimateTvTip = Utils.findRequiredViewAsType(source, R.id.estimate_tv_tip, "field 'estimateTvTip'", RequiredTextview.class);
    target.estimateTv = Utils.findRequiredViewAsType(source, R.id.estimate_tv, "field 'estimateTv'", EditText.class);
    target.estimateParent = Utils.findRequiredViewAsType(source, R.id.estimate_parent, "field 'estimateParent'", RelativeLayout.class);
    target.dosageTvTip = Utils.findRequiredViewAsType(source, R.id.dosage_tv_tip, "field 'dosageTvTip'", TextView.class);
    target.dosageTv = Utils.findRequiredViewAsType(source, R.id.dosage_tv, "field 'dosageTv'", TextView.class);
    target.dosageParent = Utils.findRequiredViewAsType(source, R.id.dosage_parent, "field 'dosageParent'", RelativeLayout.class);
    target.readParent = Utils.findRequiredViewAsType(source, R.id.read_parent, "field 'readParent'", CardView.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this version so the fields
   * and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReadActivity target = this.target;
    // A null target means unbind already ran. The local copy lets the field be cleared first while
    // the activity's view fields below stay reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the views be collected even while the activity object itself
    // lives on.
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
    target.readParent = null;

    // Each anonymous listener captures target, so a view still holding its listener would keep the
    // activity reachable; the listeners are therefore removed before the references are dropped.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    mobileTvView.setOnClickListener(null);
    mobileTvView = null;
    signatureImageView.setOnClickListener(null);
    signatureImageView = null;
  }
}
