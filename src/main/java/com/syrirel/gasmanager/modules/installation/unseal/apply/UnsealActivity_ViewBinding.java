/*
 * Wires the views of an UnsealActivity to its fields and click handlers through ButterKnife's
 * Utils, and later undoes that wiring. The constructor finds each view by id under a root view,
 * casts it to the field's class and stores it on the target. Thirteen of those views also get a
 * DebouncingOnClickListener that calls either target.onViewClicked or target.onViewsClicked
 * between NBSActionInstrumentation enter and exit calls. Those thirteen views are also kept in
 * this object's own fields so that unbind can remove their listeners. Binding must happen after
 * the activity's layout is in place, and unbind works only once; afterwards every bound field of
 * the target is null.
 */
package com.syrirel.gasmanager.modules.installation.unseal.apply;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.EmojEditText;
import com.syrirel.gasmanager.widget.ExpandedGridView;

public class UnsealActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here is how unbind detects that it
   * has already run.
   */
  private UnsealActivity target;

  /**
   * These thirteen fields hold the views that received click listeners. They are separate from the
   * target's fields because unbind nulls the target's fields first and still needs the views to
   * clear their listeners. Each is assigned once in the constructor and set to null in unbind.
   */
  private View backBtnView;

  private View menuBtnView;

  private View chooseUserBtnView;

  /**
   * Not the same field as target.addRangeView. The target's field gets the view cast to
   * LinearLayout, while this one keeps the raw View for unbind.
   */
  private View addRangeView;

  private View signatureImageView;

  private View dateSelectView;

  private View contractBtnView;

  private View agreementBtnView;

  private View saveBtnView;

  private View submitBtnView;

  private View passBtnView;

  private View refuseBtnView;

  private View dealSubmitView;

  /**
   * Searches the activity's window decor view, so ids are looked up across the whole window. If
   * this runs before the layout is set, the first lookup (back_btn) throws IllegalStateException.
   */
  public UnsealActivity_ViewBinding(UnsealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id throws IllegalStateException with the quoted
   * description string in its message, and a view of the wrong class also throws. Binding stops at
   * the first failure, so earlier target fields stay set and the caller never gets an Unbinder to
   * clear them.
   */
  public UnsealActivity_ViewBinding(final UnsealActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is fetched untyped first so the same instance can
    // be cast for the target field and also kept for unbind.
    View view;
    // back_btn, title_name and save_btn resolve through the imported lc R class, while every other
    // id uses the fully qualified com.syrirel.gasmanager.R. An id moved from one resource set to the
    // other must be switched here too, or the lookup fails.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView only checks the class. The cast succeeds for ImageButton or any subclass of it.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // The anonymous listener captures the final parameter target, not the field. Nulling
    // this.target in unbind therefore does not release it; only setOnClickListener(null) there
    // removes this reference from the view. DebouncingOnClickListener forwards a click to doClick
    // only when no earlier debounced click is still pending, so a fast double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor uses the same enter, handler, exit order. A new
        // clickable view should copy that order so its clicks are instrumented the same way.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // back_btn, date_select, save_btn, submit_btn, pass_btn, refuse_btn and deal_submit all
        // call onViewClicked and pass the clicked view as v. That one method gets seven sources
        // and can tell them apart only through v. For example, a tap on the back button arrives
        // with v.getId() equal to R.id.back_btn.
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views without listeners go through findRequiredViewAsType, which does the lookup and the
    // cast in one call. The requested class must be assignable to the target field's type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.dispatchingBtn = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.dispatching_btn, "field 'dispatchingBtn'", Button.class);
    target.rejectBtn = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.reject_btn, "field 'rejectBtn'", Button.class);
    // menu_btn uses the second handler, onViewsClicked, which it shares with choose_user_btn,
    // add_range_view, signature_image, contract_btn and agreement_btn. To move a view to the other
    // handler, change the call in doClick; the description string only changes the error text.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.menu_btn, "field 'menuBtn' and method 'onViewsClicked'");
    target.menuBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.menu_btn, "field 'menuBtn'", ImageView.class);
    menuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewsClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.doneTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.done_tv, "field 'doneTv'", TextView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.choose_user_btn, "field 'chooseUserBtn' and method 'onViewsClicked'");
    // Cast to LinearLayout, so the whole row is the click target. The layout must declare
    // choose_user_btn as a LinearLayout or a subclass, or castView throws.
    target.chooseUserBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.choose_user_btn, "field 'chooseUserBtn'", LinearLayout.class);
    chooseUserBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewsClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // EmojEditText and ExpandedGridView are checked by exact class hierarchy. Replacing one of
    // them in the layout with a plain EditText or GridView makes the binding fail here.
    target.feeEt = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.fee_et, "field 'feeEt'", EmojEditText.class);
    // civil_rb and business_rb are bound as separate RadioButtons next to resident_rg. Any
    // grouping of them comes from the layout, not from this binding.
    target.civilRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.civil_rb, "field 'civilRb'", RadioButton.class);
    target.businessRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.business_rb, "field 'businessRb'", RadioButton.class);
    target.residentRg = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.resident_rg, "field 'residentRg'", RadioGroup.class);
    target.payStateTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.pay_state_tv, "field 'payStateTv'", TextView.class);
    target.applyName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.apply_name, "field 'applyName'", EmojEditText.class);
    target.telTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tel_tv, "field 'telTv'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.phone_number, "field 'phoneNumber'", EmojEditText.class);
    target.telLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tel_layout, "field 'telLayout'", LinearLayout.class);
    target.mobileContainer = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.mobile_container, "field 'mobileContainer'", LinearLayout.class);
    target.addBtn = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.add_btn, "field 'addBtn'", LinearLayout.class);
    target.idNumber = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.id_number, "field 'idNumber'", EmojEditText.class);
    target.codeNumber = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.code_number, "field 'codeNumber'", EmojEditText.class);
    target.codeView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.code_view, "field 'codeView'", RelativeLayout.class);
    target.cityRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.city_rb, "field 'cityRb'", RadioButton.class);
    target.townRb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.town_rb, "field 'townRb'", RadioButton.class);
    target.gasAddress = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.gas_address, "field 'gasAddress'", EmojEditText.class);
    target.addressView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.address_view, "field 'addressView'", RelativeLayout.class);
    target.applyUserName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.apply_user_name, "field 'applyUserName'", EmojEditText.class);
    target.applyUserNumber = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.apply_user_number, "field 'applyUserNumber'", EmojEditText.class);
    target.applyUserIdNumber = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.apply_user_id_number, "field 'applyUserIdNumber'", EmojEditText.class);
    target.buyText = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.buy_text, "field 'buyText'", TextView.class);
    target.yesBuy = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.yes_buy, "field 'yesBuy'", RadioButton.class);
    target.noBuy = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.no_buy, "field 'noBuy'", RadioButton.class);
    target.unsealPhoto = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.unseal_photo, "field 'unsealPhoto'", ExpandedGridView.class);
    target.rangeContainer = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.range_container, "field 'rangeContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.add_range_view, "field 'addRangeView' and method 'onViewsClicked'");
    // The same view is bound twice: the target gets it as a LinearLayout, and this object keeps it
    // for removing the listener.
    target.addRangeView = Utils.castView(view, com.syrirel.gasmanager.R.id.add_range_view, "field 'addRangeView'", LinearLayout.class);
    addRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewsClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.rangeView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.range_view, "field 'rangeView'", LinearLayout.class);
    target.gasConsumeEt = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.gas_consume_et, "field 'gasConsumeEt'", EmojEditText.class);
    target.gasConsumeView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.gas_consume_view, "field 'gasConsumeView'", RelativeLayout.class);
    target.gasMeasureEt = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.gas_measure_et, "field 'gasMeasureEt'", EmojEditText.class);
    target.gasNumEt = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.gas_num_et, "field 'gasNumEt'", EmojEditText.class);
    target.gasNumView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.gas_num_view, "field 'gasNumView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.signature_image, "field 'signatureImage' and method 'onViewsClicked'");
    // An ImageView is clickable here, not a button. Like the rows and text links, it sends its
    // click to onViewsClicked.
    target.signatureImage = Utils.castView(view, com.syrirel.gasmanager.R.id.signature_image, "field 'signatureImage'", ImageView.class);
    signatureImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewsClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.unsealDateText = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.unseal_date_text, "field 'unsealDateText'", TextView.class);
    // date_select calls onViewClicked, while its neighbours signature_image, contract_btn and
    // agreement_btn call onViewsClicked. Which handler a view uses is decided per view, not by its
    // place in the layout.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.date_select, "field 'dateSelect' and method 'onViewClicked'");
    target.dateSelect = Utils.castView(view, com.syrirel.gasmanager.R.id.date_select, "field 'dateSelect'", ImageView.class);
    dateSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.unsealDate = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.unseal_date, "field 'unsealDate'", EmojEditText.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.remark_et, "field 'remarkEt'", EmojEditText.class);
    // agree_cb and sign_cb must be AppCompatCheckBox instances, but subtask_check only has to be a
    // CheckBox. A layout view that is only a plain CheckBox would fail the first two casts.
    target.agreeCb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.agree_cb, "field 'agreeCb'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.contract_btn, "field 'contractBtn' and method 'onViewsClicked'");
    // contract_btn and agreement_btn are TextViews used as links. They have listeners even though
    // they are not Button instances.
    target.contractBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.contract_btn, "field 'contractBtn'", TextView.class);
    contractBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewsClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.signCb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.sign_cb, "field 'signCb'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.agreement_btn, "field 'agreementBtn' and method 'onViewsClicked'");
    target.agreementBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.agreement_btn, "field 'agreementBtn'", TextView.class);
    agreementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewsClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.agreementView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.agreement_view, "field 'agreementView'", LinearLayout.class);
    target.subtaskCheck = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.subtask_check, "field 'subtaskCheck'", CheckBox.class);
    target.subtaskParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.subtask_parent, "field 'subtaskParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // In this group of containers, only save_btn, submit_btn, pass_btn and refuse_btn get
    // listeners. The parent layouts are bound only so the activity can reach them.
    target.saveParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
    target.saveSubmitParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.save_submit_parent, "field 'saveSubmitParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.pass_btn, "field 'passBtn' and method 'onViewClicked'");
    target.passBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.pass_btn, "field 'passBtn'", Button.class);
    passBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.passParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.pass_parent, "field 'passParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.refuse_btn, "field 'refuseBtn' and method 'onViewClicked'");
    target.refuseBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    refuseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.refuseParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.refuse_parent, "field 'refuseParent'", RelativeLayout.class);
    target.passRefuseParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.pass_refuse_parent, "field 'passRefuseParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.deal_submit, "field 'dealSubmit' and method 'onViewClicked'");
    // deal_submit is the last clickable view, and like the save and submit buttons it goes to
    // onViewClicked.
    target.dealSubmit = Utils.castView(view, com.syrirel.gasmanager.R.id.deal_submit, "field 'dealSubmit'", Button.class);
    dealSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Last lookup. Once it returns, every target field that unbind nulls has been assigned, and
    // all thirteen listener views are non-null.
    target.dealLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.deal_layout, "field 'dealLayout'", FrameLayout.class);
  }

  /**
   * Clears the target's fields first, then removes the thirteen listeners and drops the view
   * references. After this, this object holds nothing.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so the field can be nulled at once. A second call then sees
    // null and throws instead of nulling the fields again.
    UnsealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields does not change the views themselves. Their text, checked state and
    // listeners stay until the listener block below.
    target.backBtn = null;
    target.titleName = null;
    target.dispatchingBtn = null;
    target.rejectBtn = null;
    target.menuBtn = null;
    target.doneTv = null;
    target.chooseUserBtn = null;
    target.feeEt = null;
    target.civilRb = null;
    target.businessRb = null;
    target.residentRg = null;
    target.payStateTv = null;
    target.applyName = null;
    target.telTv = null;
    target.phoneNumber = null;
    target.telLayout = null;
    target.mobileContainer = null;
    target.addBtn = null;
    target.idNumber = null;
    target.codeNumber = null;
    target.codeView = null;
    target.cityRb = null;
    target.townRb = null;
    target.gasAddress = null;
    target.addressView = null;
    target.applyUserName = null;
    target.applyUserNumber = null;
    target.applyUserIdNumber = null;
    target.buyText = null;
    target.yesBuy = null;
    target.noBuy = null;
    target.unsealPhoto = null;
    target.rangeContainer = null;
    target.addRangeView = null;
    target.rangeView = null;
    target.gasConsumeEt = null;
    target.gasConsumeView = null;
    target.gasMeasureEt = null;
    target.gasNumEt = null;
    target.gasNumView = null;
    target.signatureImage = null;
    target.unsealDateText = null;
    target.dateSelect = null;
    target.unsealDate = null;
    target.remarkEt = null;
    target.agreeCb = null;
    target.contractBtn = null;
    target.signCb = null;
    target.agreementBtn = null;
    target.agreementView = null;
    target.subtaskCheck = null;
    target.subtaskParent = null;
    target.saveBtn = null;
    target.saveParent = null;
    target.submitBtn = null;
    target.submitParent = null;
    target.saveSubmitParent = null;
    target.passBtn = null;
    target.passParent = null;
    target.refuseBtn = null;
    target.refuseParent = null;
    target.passRefuseParent = null;
    target.dealSubmit = null;
    target.dealLayout = null;

    // setOnClickListener(null) breaks the chain from view to listener to activity that the
    // constructor created. Each listener field is non-null here whenever the constructor finished
    // normally.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
    chooseUserBtnView.setOnClickListener(null);
    chooseUserBtnView = null;
    addRangeView.setOnClickListener(null);
    addRangeView = null;
    signatureImageView.setOnClickListener(null);
    signatureImageView = null;
    dateSelectView.setOnClickListener(null);
    dateSelectView = null;
    contractBtnView.setOnClickListener(null);
    contractBtnView = null;
    agreementBtnView.setOnClickListener(null);
    agreementBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    passBtnView.setOnClickListener(null);
    passBtnView = null;
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
    dealSubmitView.setOnClickListener(null);
    dealSubmitView = null;
  }
}
