/*
 * Wires the views of the NetDetailsActivity layout into the activity's fields and sends clicks on
 * four of them to the activity's single onViewClicked handler, then undoes that wiring. The
 * two-argument constructor looks up each required view under the given root and casts it to the
 * field's type. It keeps the four clickable views in its own fields so their listeners can be
 * detached later. unbind nulls every field it set and removes those listeners, and it may run only
 * once per binding.
 */
package com.syrirel.gasmanager.modules.netapply.business.details;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;

public class NetDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Reference to the bound activity; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private NetDetailsActivity target;

  /**
   * This and the next three View fields hold only the views that got a click listener, so unbind
   * can remove those listeners.
   */
  private View view7f09012e;

  private View view7f090b25;

  private View view7f09066e;

  private View view7f090627;

  /**
   * Binds against the window's decor view, so every id must exist somewhere in the activity's
   * window; the content view has to be set before this runs, or the required-view lookups throw.
   */
  public NetDetailsActivity_ViewBinding(NetDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it. Each lookup under source
   * throws if its id is missing or the view has the wrong class, and the quoted description names
   * the field in that error.
   */
  public NetDetailsActivity_ViewBinding(final NetDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView plus castView instead of findRequiredViewAsType because the untyped
    // view is also kept in view7f09012e and given the click listener.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    view7f09012e = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches onViewClicked once; the clicked view is passed through so the one handler can
    // tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The NBSActionInstrumentation enter and exit calls bracket the handler so the click is
        // recorded around the activity's own work.
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // back_btn and title_name resolve through the lc R class while the remaining ids use
    // com.syrirel.gasmanager.R; all of them must be found under the same source view.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.title, "field 'title'", LinearLayout.class);
    target.expireTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.expire_tv, "field 'expireTv'", TextView.class);
    target.expireParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.expire_parent, "field 'expireParent'", RelativeLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.idCardTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.idCard_tv, "field 'idCardTv'", TextView.class);
    target.payNoTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.payNo_tv, "field 'payNoTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.address_tv, "field 'addressTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.time_tv, "field 'timeTv'", TextView.class);
    target.customerData = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_data, "field 'customerData'", LinearLayout.class);
    // Both photo and file grids must be ExpandedGridView instances in the layout, or the typed
    // lookup fails with an exception naming the field.
    target.idCarePhoto = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.idCare_photo, "field 'idCarePhoto'", ExpandedGridView.class);
    target.fileData = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.file_data, "field 'fileData'", ExpandedGridView.class);
    target.customerFile = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.customer_file, "field 'customerFile'", LinearLayout.class);
    target.operationTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.operation_tv, "field 'operationTv'", TextView.class);
    target.taskStateTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.task_state_tv, "field 'taskStateTv'", TextView.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.reason_tv, "field 'reasonTv'", TextView.class);
    target.operationTimeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.operation_time_tv, "field 'operationTimeTv'", TextView.class);
    target.checkRecord = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.check_record, "field 'checkRecord'", LinearLayout.class);
    // yes_btn, no_btn and more_btn go through the same lookup, cast and listener steps as
    // back_btn; the local view is reassigned each time, so each one is stored in its own field
    // before the next lookup.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.yes_btn, "field 'yesBtn' and method 'onViewClicked'");
    target.yesBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.yes_btn, "field 'yesBtn'", Button.class);
    view7f090b25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.no_btn, "field 'noBtn' and method 'onViewClicked'");
    target.noBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.no_btn, "field 'noBtn'", Button.class);
    view7f09066e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.auditParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.audit_parent, "field 'auditParent'", LinearLayout.class);
    target.applyTypeIv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.apply_type_iv, "field 'applyTypeIv'", ImageView.class);
    target.applyTypeTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.apply_type_tv, "field 'applyTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.more_btn, "field 'moreBtn'", TextView.class);
    view7f090627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.applyStateTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.apply_state_tv, "field 'applyStateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before any other work, so a repeated call hits
    // the IllegalStateException instead of clearing things twice.
    NetDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the activity from holding views of its layout after unbind.
    target.backBtn = null;
    target.titleName = null;
    target.title = null;
    target.expireTv = null;
    target.expireParent = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.idCardTv = null;
    target.payNoTv = null;
    target.addressTv = null;
    target.timeTv = null;
    target.customerData = null;
    target.idCarePhoto = null;
    target.fileData = null;
    target.customerFile = null;
    target.operationTv = null;
    target.taskStateTv = null;
    target.reasonTv = null;
    target.operationTimeTv = null;
    target.checkRecord = null;
    target.yesBtn = null;
    target.noBtn = null;
    target.auditParent = null;
    target.applyTypeIv = null;
    target.applyTypeTv = null;
    target.moreBtn = null;
    target.applyStateTv = null;

    // Each listener captures the activity, so removing it from its view also drops the view's path
    // back to the activity.
    view7f09012e.setOnClickListener(null);
    view7f09012e = null;
    view7f090b25.setOnClickListener(null);
    view7f090b25 = null;
    view7f09066e.setOnClickListener(null);
    view7f09066e = null;
    view7f090627.setOnClickListener(null);
    view7f090627 = null;
  }
}
