/*
 * Wires HeadInfoDialog's annotated fields and click handler to views found under a root view, and
 * later releases them. The constructor looks up each field's view by id and fails when a required
 * view is missing or has the wrong type. It also attaches debounced click listeners to the three
 * clickable views, routing each click to target.onViewClicked between NBS click-event enter and
 * exit calls. unbind() reverses this exactly once: it nulls every field and detaches those
 * listeners.
 */
package com.syrirel.gasmanager.modules.installation.common.head;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class HeadInfoDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind call is detected.
   */
  private HeadInfoDialog target;

  /**
   * The three clickable views are held here only so unbind() can remove their listeners after the
   * target's fields have been cleared.
   */
  private View userPhoneClick;

  private View applyMobileClick;

  private View moreCheckboxClick;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView; if it runs
   * before, the required lookups find nothing and fail.
   */
  public HeadInfoDialog_ViewBinding(HeadInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeadInfoDialog_ViewBinding(final HeadInfoDialog target, View source) {
    this.target = target;

    // Each description string is used only in the error raised when the view is missing or
    // mistyped, naming the field it was meant for.
    target.applyIdText = Utils.findRequiredViewAsType(source, R.id.applyId_text, "field 'applyIdText'", TextView.class);
    target.applyId = Utils.findRequiredViewAsType(source, R.id.applyId, "field 'applyId'", TextView.class);
    target.userNature = Utils.findRequiredViewAsType(source, R.id.user_nature, "field 'userNature'", TextView.class);
    target.serviceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'serviceType'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.payFeeTv = Utils.findRequiredViewAsType(source, R.id.pay_fee_tv, "field 'payFeeTv'", TextView.class);
    target.payFeeView = Utils.findRequiredViewAsType(source, R.id.pay_fee_view, "field 'payFeeView'", RelativeLayout.class);
    target.payConditionTv = Utils.findRequiredViewAsType(source, R.id.pay_condition_tv, "field 'payConditionTv'", TextView.class);
    target.payConditionView = Utils.findRequiredViewAsType(source, R.id.pay_condition_view, "field 'payConditionView'", RelativeLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    View view;
    // Clickable views are found untyped first, so the same View can be cast for the field and also
    // kept for unbinding. Its description names both the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.user_phone, "field 'userPhone' and method 'onViewClicked'");
    target.userPhone = Utils.castView(view, R.id.user_phone, "field 'userPhone'", TextView.class);
    userPhoneClick = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a fast double tap on a phone number opens one CallPhoneDialog rather than
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler, so the instrumentation records when this
        // click's handling starts and ends.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyNameTv = Utils.findRequiredViewAsType(source, R.id.apply_name_tv, "field 'applyNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_mobile_tv, "field 'applyMobileTv' and method 'onViewClicked'");
    target.applyMobileTv = Utils.castView(view, R.id.apply_mobile_tv, "field 'applyMobileTv'", TextView.class);
    applyMobileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyDate = Utils.findRequiredViewAsType(source, R.id.apply_date, "field 'applyDate'", TextView.class);
    target.moreLinear = Utils.findRequiredViewAsType(source, R.id.more_linear, "field 'moreLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_checkbox, "field 'moreCheckbox' and method 'onViewClicked'");
    target.moreCheckbox = Utils.castView(view, R.id.more_checkbox, "field 'moreCheckbox'", ImageView.class);
    moreCheckboxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.engineeringType = Utils.findRequiredViewAsType(source, R.id.engineering_type, "field 'engineeringType'", TextView.class);
  }

  @Override
  public void unbind() {
    HeadInfoDialog target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyIdText = null;
    target.applyId = null;
    target.userNature = null;
    target.serviceType = null;
    target.areaTv = null;
    target.userAddress = null;
    target.payFeeTv = null;
    target.payFeeView = null;
    target.payConditionTv = null;
    target.payConditionView = null;
    target.userName = null;
    target.userId = null;
    target.userPhone = null;
    target.applyNameTv = null;
    target.applyMobileTv = null;
    target.applyDate = null;
    target.moreLinear = null;
    target.moreCheckbox = null;
    target.engineeringType = null;

    // Listeners are removed through the held view references, which still exist even though
    // target.userPhone and the other fields were just nulled.
    userPhoneClick.setOnClickListener(null);
    userPhoneClick = null;
    applyMobileClick.setOnClickListener(null);
    applyMobileClick = null;
    moreCheckboxClick.setOnClickListener(null);
    moreCheckboxClick = null;
  }
}
