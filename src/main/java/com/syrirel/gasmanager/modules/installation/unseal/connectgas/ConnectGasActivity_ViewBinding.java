/*
 * Binds the widgets of the connect-gas screen to fields on ConnectGasActivity, wires thirteen of
 * them to its two click handlers, and undoes all of this on unbind. The constructor looks up each
 * view by resource id under a source view, casts it to the field's declared type and stores it on
 * the activity. Clickable views are also kept in this object's own fields. Each click listener
 * reports entry to NBSActionInstrumentation, forwards the click to onViewsClicked for the six
 * section views or to onViewClicked for the rest, and then reports exit. unbind may run only once;
 * after it the activity's fields are null and none of the views has a listener.
 */
package com.syrirel.gasmanager.modules.installation.unseal.connectgas;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.ExpandedGridView;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;
import com.syrirel.gasmanager.widget.RequiredTextview;

/**
 * Implements ButterKnife's Unbinder so the activity can call unbind() when its view hierarchy goes
 * away; one instance serves one activity for one binding cycle.
 */
public class ConnectGasActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private ConnectGasActivity target;

  /**
   * This field and the twelve that follow hold the views that were given click listeners, so
   * unbind can detach each listener even after the matching activity field has been nulled.
   */
  private View viewAClickView;

  private View viewBClickView;

  private View viewCClickView;

  private View viewDClickView;

  private View viewEClickView;

  private View viewFClickView;

  /**
   * This field and the six after it hold views whose clicks go to onViewClicked, while the six
   * fields above belong to views routed to onViewsClicked.
   */
  private View agreementLinkClickView;

  private View signatureImageClickView;

  private View saveBtnClickView;

  private View submitBtnClickView;

  private View passBtnClickView;

  private View refuseBtnClickView;

  private View contractLookClickView;

  /**
   * Uses the window's decor view as the search root, so it only works once the activity has set
   * its content view; before that, the required lookups find nothing and throw.
   */
  public ConnectGasActivity_ViewBinding(ConnectGasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Every lookup is required, so a layout that lacks one of
   * these ids, or holds a widget of another type under it, fails here with an
   * IllegalStateException naming the field instead of leaving a null for later.
   */
  public ConnectGasActivity_ViewBinding(final ConnectGasActivity target, View source) {
    this.target = target;

    // Reused variable: each clickable widget is first fetched as a plain View so the same
    // reference can be cast into the activity field, remembered in a ClickView field and given a
    // listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The toolbar id comes from the picture-library module's R class, and the save button id below
    // comes from another module's R class; both must still match ids present in this screen's
    // layout.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.deviceParent = Utils.findRequiredViewAsType(source, R.id.device_parent, "field 'deviceParent'", LinearLayout.class);
    target.densityEt = Utils.findRequiredViewAsType(source, R.id.density_et, "field 'densityEt'", KeyValueView.class);
    target.pressureEt = Utils.findRequiredViewAsType(source, R.id.pressure_et, "field 'pressureEt'", KeyValueView.class);
    target.gasMeterIdEt = Utils.findRequiredViewAsType(source, R.id.gas_meter_id_et, "field 'gasMeterIdEt'", KeyValueView.class);
    target.gasMeterEt = Utils.findRequiredViewAsType(source, R.id.gas_meter_et, "field 'gasMeterEt'", KeyValueView.class);
    target.checkTvA = Utils.findRequiredViewAsType(source, R.id.check_tv_a, "field 'checkTvA'", TextView.class);
    target.arrowA = Utils.findRequiredViewAsType(source, R.id.arrow_a, "field 'arrowA'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_a, "field 'viewA' and method 'onViewsClicked'");
    target.viewA = Utils.castView(view, R.id.view_a, "field 'viewA'", RelativeLayout.class);
    viewAClickView = view;
    // The anonymous listener captures the final target parameter, so the activity stays reachable
    // from this view until unbind clears the listener. DebouncingOnClickListener drops a click
    // that arrives before its shared debounce resets, so a quick double tap runs doClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the handler with no finally block, so if the handler
        // throws, the exit call is skipped.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Passes the clicked view itself, since all six section views share onViewsClicked and it
        // can only tell them apart by the view's id.
        target.onViewsClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The RecyclerView bound after each section view is a separate field; the section's listener
    // only forwards the click and does not touch the list here.
    target.checkContainerA = Utils.findRequiredViewAsType(source, R.id.check_container_a, "field 'checkContainerA'", RecyclerView.class);
    target.checkTvB = Utils.findRequiredViewAsType(source, R.id.check_tv_b, "field 'checkTvB'", TextView.class);
    target.arrowB = Utils.findRequiredViewAsType(source, R.id.arrow_b, "field 'arrowB'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_b, "field 'viewB' and method 'onViewsClicked'");
    target.viewB = Utils.castView(view, R.id.view_b, "field 'viewB'", RelativeLayout.class);
    viewBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewsClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.checkContainerB = Utils.findRequiredViewAsType(source, R.id.check_container_b, "field 'checkContainerB'", RecyclerView.class);
    target.checkTvC = Utils.findRequiredViewAsType(source, R.id.check_tv_c, "field 'checkTvC'", TextView.class);
    target.arrowC = Utils.findRequiredViewAsType(source, R.id.arrow_c, "field 'arrowC'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_c, "field 'viewC' and method 'onViewsClicked'");
    target.viewC = Utils.castView(view, R.id.view_c, "field 'viewC'", RelativeLayout.class);
    viewCClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewsClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.checkContainerC = Utils.findRequiredViewAsType(source, R.id.check_container_c, "field 'checkContainerC'", RecyclerView.class);
    target.checkTvD = Utils.findRequiredViewAsType(source, R.id.check_tv_d, "field 'checkTvD'", TextView.class);
    target.arrowD = Utils.findRequiredViewAsType(source, R.id.arrow_d, "field 'arrowD'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_d, "field 'viewD' and method 'onViewsClicked'");
    target.viewD = Utils.castView(view, R.id.view_d, "field 'viewD'", RelativeLayout.class);
    viewDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewsClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.checkContainerD = Utils.findRequiredViewAsType(source, R.id.check_container_d, "field 'checkContainerD'", RecyclerView.class);
    target.checkTvE = Utils.findRequiredViewAsType(source, R.id.check_tv_e, "field 'checkTvE'", TextView.class);
    target.arrowE = Utils.findRequiredViewAsType(source, R.id.arrow_e, "field 'arrowE'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.view_e, "field 'viewE' and method 'onViewsClicked'");
    target.viewE = Utils.castView(view, R.id.view_e, "field 'viewE'", RelativeLayout.class);
    viewEClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewsClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.checkContainerE = Utils.findRequiredViewAsType(source, R.id.check_container_e, "field 'checkContainerE'", RecyclerView.class);
    target.checkTvF = Utils.findRequiredViewAsType(source, R.id.check_tv_f, "field 'checkTvF'", TextView.class);
    target.arrowF = Utils.findRequiredViewAsType(source, R.id.arrow_f, "field 'arrowF'", ImageView.class);
    // Section F is the last view that shares onViewsClicked. Adding another section means adding a
    // lookup here, a ClickView field, and both the field clearing and the listener removal in
    // unbind.
    view = Utils.findRequiredView(source, R.id.view_f, "field 'viewF' and method 'onViewsClicked'");
    target.viewF = Utils.castView(view, R.id.view_f, "field 'viewF'", RelativeLayout.class);
    viewFClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewsClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.checkContainerF = Utils.findRequiredViewAsType(source, R.id.check_container_f, "field 'checkContainerF'", RecyclerView.class);
    // Plain CheckBox fields are bound without listeners, so their state is only read or changed by
    // the activity itself.
    target.safeCb = Utils.findRequiredViewAsType(source, R.id.safe_cb, "field 'safeCb'", CheckBox.class);
    target.findCb = Utils.findRequiredViewAsType(source, R.id.find_cb, "field 'findCb'", CheckBox.class);
    target.safeEt = Utils.findRequiredViewAsType(source, R.id.safe_et, "field 'safeEt'", KeyValueView.class);
    target.publicTvA = Utils.findRequiredViewAsType(source, R.id.public_tv_a, "field 'publicTvA'", KeyValueView.class);
    target.publicTvB = Utils.findRequiredViewAsType(source, R.id.public_tv_b, "field 'publicTvB'", TextView.class);
    target.publicContainer = Utils.findRequiredViewAsType(source, R.id.public_container, "field 'publicContainer'", RecyclerView.class);
    target.currentRecycler = Utils.findRequiredViewAsType(source, R.id.current_recycler, "field 'currentRecycler'", RecyclerView.class);
    target.connectGasDateEt = Utils.findRequiredViewAsType(source, R.id.connect_gas_date_et, "field 'connectGasDateEt'", KeyValueView.class);
    target.gasAttachment = Utils.findRequiredViewAsType(source, R.id.gas_attachment, "field 'gasAttachment'", ExpandedGridView.class);
    target.resultEt = Utils.findRequiredViewAsType(source, R.id.result_et, "field 'resultEt'", KeyValueView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", KeyValueView.class);
    // The class passed here must be the activity field's type, and the widget in the layout must
    // be an instance of it, or the lookup throws; signCb, contractCb and isOpen use
    // AppCompatCheckBox, while safeCb, findCb and subtaskCheck use CheckBox.
    target.signCb = Utils.findRequiredViewAsType(source, R.id.sign_cb, "field 'signCb'", AppCompatCheckBox.class);
    // From here on, clickable views go to onViewClicked, which has to tell the agreement link, the
    // signature image, the four buttons and contractLook apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.agreement_link, "field 'agreementLink' and method 'onViewClicked'");
    target.agreementLink = Utils.castView(view, R.id.agreement_link, "field 'agreementLink'", TextView.class);
    agreementLinkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.agreementContainer = Utils.findRequiredViewAsType(source, R.id.agreement_container, "field 'agreementContainer'", LinearLayout.class);
    // The signature image is bound as a click target as well as an ImageView field.
    view = Utils.findRequiredView(source, R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
    target.signatureImage = Utils.castView(view, R.id.signature_image, "field 'signatureImage'", ImageView.class);
    signatureImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.evaluateRatingBar = Utils.findRequiredViewAsType(source, R.id.evaluate_rating_bar, "field 'evaluateRatingBar'", RatingBar.class);
    target.kvvWorkResult = Utils.findRequiredViewAsType(source, R.id.kvv_work_result, "field 'kvvWorkResult'", KeyValueView.class);
    target.kvvWorkReason = Utils.findRequiredViewAsType(source, R.id.kvv_work_reason, "field 'kvvWorkReason'", KeyValueView.class);
    target.kvvOrderInfo = Utils.findRequiredViewAsType(source, R.id.kvv_order_info, "field 'kvvOrderInfo'", KeyValueView.class);
    target.orderInfoParent = Utils.findRequiredViewAsType(source, R.id.order_info_parent, "field 'orderInfoParent'", LinearLayout.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOperateTime = Utils.findRequiredViewAsType(source, R.id.tv_operate_time, "field 'tvOperateTime'", TextView.class);
    target.subtaskCheck = Utils.findRequiredViewAsType(source, R.id.subtask_check, "field 'subtaskCheck'", CheckBox.class);
    target.subtaskParent = Utils.findRequiredViewAsType(source, R.id.subtask_parent, "field 'subtaskParent'", LinearLayout.class);
    // save_btn is resolved through the com.syrirel.gasmanager.lc R class, and both the lookup and
    // the cast use that same id.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The button and its parent layout are separate fields; hiding the parent does not remove the
    // button's listener.
    target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
    target.saveSubmitParent = Utils.findRequiredViewAsType(source, R.id.save_submit_parent, "field 'saveSubmitParent'", LinearLayout.class);
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
    target.gasBeginEt = Utils.findRequiredViewAsType(source, R.id.gas_begin_et, "field 'gasBeginEt'", KeyValueView.class);
    target.gasPositionEt = Utils.findRequiredViewAsType(source, R.id.gas_position_et, "field 'gasPositionEt'", KeyValueView.class);
    target.gasInEt = Utils.findRequiredViewAsType(source, R.id.gas_in_et, "field 'gasInEt'", KeyValueView.class);
    target.gas_install_date = Utils.findRequiredViewAsType(source, R.id.gas_install_date, "field 'gas_install_date'", KeyValueView.class);
    target.passRefuseParent = Utils.findRequiredViewAsType(source, R.id.pass_refuse_parent, "field 'passRefuseParent'", LinearLayout.class);
    target.contractCb = Utils.findRequiredViewAsType(source, R.id.contract_cb, "field 'contractCb'", AppCompatCheckBox.class);
    // contractLink is bound as a RequiredTextview with no listener; the clickable contract view is
    // contractLook, bound further down.
    target.contractLink = Utils.findRequiredViewAsType(source, R.id.contract_link, "field 'contractLink'", RequiredTextview.class);
    target.contractContainer = Utils.findRequiredViewAsType(source, R.id.contract_container, "field 'contractContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pass_btn, "field 'passBtn' and method 'onViewClicked'");
    target.passBtn = Utils.castView(view, R.id.pass_btn, "field 'passBtn'", Button.class);
    passBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.passParent = Utils.findRequiredViewAsType(source, R.id.pass_parent, "field 'passParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onViewClicked'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    refuseBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.refuseParent = Utils.findRequiredViewAsType(source, R.id.refuse_parent, "field 'refuseParent'", RelativeLayout.class);
    // contractLook is the last view given a listener, and its pair of lines is also the last one
    // in unbind.
    view = Utils.findRequiredView(source, R.id.contract_look, "field 'contractLook' and method 'onViewClicked'");
    target.contractLook = Utils.castView(view, R.id.contract_look, "field 'contractLook'", TextView.class);
    contractLookClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The last three lookups get no listeners and are cleared in unbind like the other plain
    // fields.
    target.meterInfo = Utils.findRequiredViewAsType(source, R.id.meter_info, "field 'meterInfo'", FrameLayout.class);
    target.isOpen = Utils.findRequiredViewAsType(source, R.id.is_open, "field 'isOpen'", AppCompatCheckBox.class);
    target.openParent = Utils.findRequiredViewAsType(source, R.id.open_parent, "field 'openParent'", LinearLayout.class);
  }

  /**
   * Releases the activity's widget references and detaches every click listener this binding set.
   * A second call throws because target is already null.
   */
  @Override
  public void unbind() {
    // Copied to a local before the null check so that the field can be cleared at once while the
    // method keeps working on the activity.
    ConnectGasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of nulling the fields a
    // second time.
    this.target = null;

    // Nulls each bound field in the order it was bound, dropping the activity's references into
    // the view tree; any field added to the constructor needs a matching line here.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.deviceParent = null;
    target.densityEt = null;
    target.pressureEt = null;
    target.gasMeterIdEt = null;
    target.gasMeterEt = null;
    target.checkTvA = null;
    target.arrowA = null;
    target.viewA = null;
    target.checkContainerA = null;
    target.checkTvB = null;
    target.arrowB = null;
    target.viewB = null;
    target.checkContainerB = null;
    target.checkTvC = null;
    target.arrowC = null;
    target.viewC = null;
    target.checkContainerC = null;
    target.checkTvD = null;
    target.arrowD = null;
    target.viewD = null;
    target.checkContainerD = null;
    target.checkTvE = null;
    target.arrowE = null;
    target.viewE = null;
    target.checkContainerE = null;
    target.checkTvF = null;
    target.arrowF = null;
    target.viewF = null;
    target.checkContainerF = null;
    target.safeCb = null;
    target.findCb = null;
    target.safeEt = null;
    target.publicTvA = null;
    target.publicTvB = null;
    target.publicContainer = null;
    target.currentRecycler = null;
    target.connectGasDateEt = null;
    target.gasAttachment = null;
    target.resultEt = null;
    target.remarkEt = null;
    target.signCb = null;
    target.agreementLink = null;
    target.agreementContainer = null;
    target.signatureImage = null;
    target.evaluateRatingBar = null;
    target.kvvWorkResult = null;
    target.kvvWorkReason = null;
    target.kvvOrderInfo = null;
    target.orderInfoParent = null;
    target.tvOperator = null;
    target.tvOperateTime = null;
    target.subtaskCheck = null;
    target.subtaskParent = null;
    target.saveBtn = null;
    target.saveParent = null;
    target.submitBtn = null;
    target.submitParent = null;
    target.saveSubmitParent = null;
    target.loadingFrame = null;
    target.gasBeginEt = null;
    target.gasPositionEt = null;
    target.gasInEt = null;
    target.gas_install_date = null;
    target.passRefuseParent = null;
    target.contractCb = null;
    target.contractLink = null;
    target.contractContainer = null;
    target.passBtn = null;
    target.passParent = null;
    target.refuseBtn = null;
    target.refuseParent = null;
    target.contractLook = null;
    target.meterInfo = null;
    target.isOpen = null;
    target.openParent = null;

    // Listeners are removed through the saved views rather than the activity fields, which are
    // already null at this point. Setting null drops the anonymous listener and, with it, the
    // listener's captured reference to the activity.
    viewAClickView.setOnClickListener(null);
    viewAClickView = null;
    viewBClickView.setOnClickListener(null);
    viewBClickView = null;
    viewCClickView.setOnClickListener(null);
    viewCClickView = null;
    viewDClickView.setOnClickListener(null);
    viewDClickView = null;
    viewEClickView.setOnClickListener(null);
    viewEClickView = null;
    viewFClickView.setOnClickListener(null);
    viewFClickView = null;
    // The seven onViewClicked views are detached the same way; a ClickView field without its pair
    // of lines here would leave a listener that keeps the activity reachable.
    agreementLinkClickView.setOnClickListener(null);
    agreementLinkClickView = null;
    signatureImageClickView.setOnClickListener(null);
    signatureImageClickView = null;
    saveBtnClickView.setOnClickListener(null);
    saveBtnClickView = null;
    submitBtnClickView.setOnClickListener(null);
    submitBtnClickView = null;
    passBtnClickView.setOnClickListener(null);
    passBtnClickView = null;
    refuseBtnClickView.setOnClickListener(null);
    refuseBtnClickView = null;
    // After this last pair, no field of this object and no bound widget field of the activity
    // refers to a view.
    contractLookClickView.setOnClickListener(null);
    contractLookClickView = null;
  }
}
