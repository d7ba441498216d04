/*
 * Binds FinishActivity's layout views into the activity's fields, wires nine of them to its single
 * onViewClicked handler, and undoes both in unbind. The two-argument constructor does every lookup
 * in one pass against a source view. Each required lookup throws IllegalStateException if the id
 * is absent or the view has another class, so binding fails at construction rather than later.
 * Clickable views are also kept in private fields of this binding, because unbind clears the
 * activity's fields first and still needs these references to detach the listeners. unbind may run
 * only once; a second call throws.
 */
package com.syrirel.gasmanager.modules.installation.finish;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.KeyValueView;
import com.syrirel.gasmanager.widget.LoadingFrame;

public class FinishActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and cleared at the start of
   * unbind, so null here means the bindings were already released.
   */
  private FinishActivity target;

  /**
   * Each ...ClickedView field keeps the view that received a listener in the constructor,
   * separately from the activity field for the same view, so unbind can remove the listener after
   * it has nulled the activity's fields.
   */
  private View natureClickedView;

  private View areaTypeClickedView;

  private View areaClickedView;

  private View plotClickedView;

  private View addBtnClickedView;

  private View saveBtnClickedView;

  private View submitBtnClickedView;

  private View passBtnClickedView;

  private View refuseBtnClickedView;

  /**
   * Binds against the window's decor view, so it must be called after the activity's content view
   * is set. Before that, the lookups find nothing and the first required one throws.
   */
  public FinishActivity_ViewBinding(FinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below searches the given source and its descendants. target is final so the
   * anonymous click listeners can call back into it.
   */
  public FinishActivity_ViewBinding(final FinishActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one step. The quoted text only names the field in
    // the exception message when the view is missing or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The toolbar id comes from com.luck.picture.lib.R rather than the app's R, so the layout must
    // use the id declared there for this lookup to succeed.
    target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
    target.sampleHeader = Utils.findRequiredViewAsType(source, R.id.sampleHeader, "field 'sampleHeader'", ExpansionHeader.class);
    target.payNo = Utils.findRequiredViewAsType(source, R.id.pay_no, "field 'payNo'", KeyValueView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", KeyValueView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", KeyValueView.class);
    target.idNumber = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'idNumber'", KeyValueView.class);
    target.creditCode = Utils.findRequiredViewAsType(source, R.id.credit_code, "field 'creditCode'", KeyValueView.class);
    // Clickable views are first found untyped, so the same View can be cast into the activity
    // field and also kept locally for the listener. The message names both the field and the
    // handler.
    View view = Utils.findRequiredView(source, R.id.nature, "field 'nature' and method 'onViewClicked'");
    // castView fails, naming the field in the message, when the view with this id is not a
    // KeyValueView.
    target.nature = Utils.castView(view, R.id.nature, "field 'nature'", KeyValueView.class);
    natureClickedView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler call sits between NBSActionInstrumentation's enter and exit calls, so the
        // instrumentation sees the click around the activity's own work.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        // All nine listeners call the same handler with the clicked view, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // view is reused for each clickable lookup. Its previous value is already stored in the
    // matching ...ClickedView field, so overwriting it loses nothing unbind needs.
    view = Utils.findRequiredView(source, R.id.area_type, "field 'areaType' and method 'onViewClicked'");
    target.areaType = Utils.castView(view, R.id.area_type, "field 'areaType'", KeyValueView.class);
    areaTypeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onViewClicked'");
    target.area = Utils.castView(view, R.id.area, "field 'area'", KeyValueView.class);
    areaClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // plot is the last of the four KeyValueView rows routed to onViewClicked; areaParent, bound
    // next, gets no listener.
    view = Utils.findRequiredView(source, R.id.plot, "field 'plot' and method 'onViewClicked'");
    target.plot = Utils.castView(view, R.id.plot, "field 'plot'", KeyValueView.class);
    plotClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.areaParent = Utils.findRequiredViewAsType(source, R.id.area_parent, "field 'areaParent'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", KeyValueView.class);
    // This expansionLayout resolves through the app's R, unlike the numbered expansion layouts
    // bound further down.
    target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
    target.headerIndicator2 = Utils.findRequiredViewAsType(source, R.id.headerIndicator2, "field 'headerIndicator2'", AppCompatImageView.class);
    target.addressHeader = Utils.findRequiredViewAsType(source, R.id.addressHeader, "field 'addressHeader'", ExpansionHeader.class);
    target.reasonKvv = Utils.findRequiredViewAsType(source, R.id.reason_kvv, "field 'reasonKvv'", KeyValueView.class);
    target.addressToKvv = Utils.findRequiredViewAsType(source, R.id.address_to_kvv, "field 'addressToKvv'", KeyValueView.class);
    target.villageNameKvv = Utils.findRequiredViewAsType(source, R.id.village_name_kvv, "field 'villageNameKvv'", KeyValueView.class);
    target.addressKvv = Utils.findRequiredViewAsType(source, R.id.address_kvv, "field 'addressKvv'", KeyValueView.class);
    target.remarkKvv = Utils.findRequiredViewAsType(source, R.id.remark_kvv, "field 'remarkKvv'", KeyValueView.class);
    // expansionLayout1 through expansionLayout4 and save_btn are looked up through
    // com.syrirel.gasmanager.lc.R, not the app's R class.
    target.expansionLayout2 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout2, "field 'expansionLayout2'", ExpansionLayout.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.address_view, "field 'addressView'", LinearLayout.class);
    target.headerIndicator4 = Utils.findRequiredViewAsType(source, R.id.headerIndicator4, "field 'headerIndicator4'", AppCompatImageView.class);
    target.gasHeader = Utils.findRequiredViewAsType(source, R.id.gasHeader, "field 'gasHeader'", ExpansionHeader.class);
    target.oldChangeNature = Utils.findRequiredViewAsType(source, R.id.old_change_nature, "field 'oldChangeNature'", KeyValueView.class);
    target.changeNature = Utils.findRequiredViewAsType(source, R.id.change_nature, "field 'changeNature'", KeyValueView.class);
    target.changeNatureChoice = Utils.findRequiredViewAsType(source, R.id.change_nature_choice, "field 'changeNatureChoice'", KeyValueView.class);
    target.changeNatureCause = Utils.findRequiredViewAsType(source, R.id.change_nature_cause, "field 'changeNatureCause'", KeyValueView.class);
    target.changeNatureRemark = Utils.findRequiredViewAsType(source, R.id.change_nature_remark, "field 'changeNatureRemark'", KeyValueView.class);
    target.expansionLayout4 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout4, "field 'expansionLayout4'", ExpansionLayout.class);
    target.gasTypeView = Utils.findRequiredViewAsType(source, R.id.gas_type_view, "field 'gasTypeView'", LinearLayout.class);
    target.headerIndicator1 = Utils.findRequiredViewAsType(source, R.id.headerIndicator1, "field 'headerIndicator1'", AppCompatImageView.class);
    target.sampleHeader1 = Utils.findRequiredViewAsType(source, R.id.sampleHeader1, "field 'sampleHeader1'", ExpansionHeader.class);
    target.yusuanMoney = Utils.findRequiredViewAsType(source, R.id.yusuan_money, "field 'yusuanMoney'", KeyValueView.class);
    target.hetongMoney = Utils.findRequiredViewAsType(source, R.id.hetong_money, "field 'hetongMoney'", KeyValueView.class);
    target.juesuanMoney = Utils.findRequiredViewAsType(source, R.id.juesuan_money, "field 'juesuanMoney'", KeyValueView.class);
    target.statusMoney = Utils.findRequiredViewAsType(source, R.id.status_money, "field 'statusMoney'", KeyValueView.class);
    target.qianfeiMoney = Utils.findRequiredViewAsType(source, R.id.qianfei_money, "field 'qianfeiMoney'", KeyValueView.class);
    target.expansionLayout1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout1, "field 'expansionLayout1'", ExpansionLayout.class);
    target.headerIndicator3 = Utils.findRequiredViewAsType(source, R.id.headerIndicator3, "field 'headerIndicator3'", AppCompatImageView.class);
    target.transferHeader = Utils.findRequiredViewAsType(source, R.id.transferHeader, "field 'transferHeader'", ExpansionHeader.class);
    target.nameKvv = Utils.findRequiredViewAsType(source, R.id.name_kvv, "field 'nameKvv'", KeyValueView.class);
    target.idCardKvv = Utils.findRequiredViewAsType(source, R.id.id_card_kvv, "field 'idCardKvv'", KeyValueView.class);
    target.creditCodeKvv = Utils.findRequiredViewAsType(source, R.id.credit_code_kvv, "field 'creditCodeKvv'", KeyValueView.class);
    target.phone2 = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2'", KeyValueView.class);
    target.changeRemarkKvv = Utils.findRequiredViewAsType(source, R.id.change_remark_kvv, "field 'changeRemarkKvv'", KeyValueView.class);
    target.phoneList = Utils.findRequiredViewAsType(source, R.id.phone_list, "field 'phoneList'", RecyclerView.class);
    target.phoneTipView = Utils.findRequiredViewAsType(source, R.id.phone_tip_view, "field 'phoneTipView'", LinearLayout.class);
    // add_btn is cast to RelativeLayout, so the whole row takes the click. A different class for
    // this id in the layout would make the cast throw.
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", RelativeLayout.class);
    addBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.expansionLayout3 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout3, "field 'expansionLayout3'", ExpansionLayout.class);
    target.transferView = Utils.findRequiredViewAsType(source, R.id.transfer_view, "field 'transferView'", LinearLayout.class);
    target.meterInfo = Utils.findRequiredViewAsType(source, R.id.meter_info, "field 'meterInfo'", FrameLayout.class);
    // The isOpen lookup requires an AppCompatCheckBox, while subtaskCheck below accepts any
    // CheckBox, including its AppCompatCheckBox subclass.
    target.isOpen = Utils.findRequiredViewAsType(source, R.id.is_open, "field 'isOpen'", AppCompatCheckBox.class);
    target.openParent = Utils.findRequiredViewAsType(source, R.id.open_parent, "field 'openParent'", LinearLayout.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvOperateTime = Utils.findRequiredViewAsType(source, R.id.tv_operate_time, "field 'tvOperateTime'", TextView.class);
    target.subtaskCheck = Utils.findRequiredViewAsType(source, R.id.subtask_check, "field 'subtaskCheck'", CheckBox.class);
    target.subtaskParent = Utils.findRequiredViewAsType(source, R.id.subtask_parent, "field 'subtaskParent'", LinearLayout.class);
    // save_btn follows the same find-then-cast sequence as the other clickable views, so its id
    // must resolve to a Button in the inflated layout.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
    saveBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    // submit, pass and refuse repeat the save pattern, each storing its view in its own
    // ...ClickedView field before the listener is attached.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
    target.saveSubmitParent = Utils.findRequiredViewAsType(source, R.id.save_submit_parent, "field 'saveSubmitParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.pass_btn, "field 'passBtn' and method 'onViewClicked'");
    target.passBtn = Utils.castView(view, R.id.pass_btn, "field 'passBtn'", Button.class);
    passBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.passParent = Utils.findRequiredViewAsType(source, R.id.pass_parent, "field 'passParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onViewClicked'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    refuseBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.refuseParent = Utils.findRequiredViewAsType(source, R.id.refuse_parent, "field 'refuseParent'", RelativeLayout.class);
    target.passRefuseParent = Utils.findRequiredViewAsType(source, R.id.pass_refuse_parent, "field 'passRefuseParent'", LinearLayout.class);
    // loadingFrame is the last lookup. Because any missing view aborts the constructor, a failure
    // here leaves earlier fields set and listeners attached on the views already found.
    target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
  }

  /**
   * Clears every activity field the constructor set, then detaches and drops the nine click
   * listeners.
   */
  @Override
  public void unbind() {
    // The local copy lets the method keep working with the activity after the field below is
    // cleared.
    FinishActivity target = this.target;
    // target is cleared right after this check, so a second unbind call finds it null and throws.
    // Callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree. After this, any
    // code in FinishActivity that reads these fields gets null.
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.headerIndicator = null;
    target.sampleHeader = null;
    target.payNo = null;
    target.name = null;
    target.phone = null;
    target.idNumber = null;
    target.creditCode = null;
    target.nature = null;
    target.areaType = null;
    target.area = null;
    target.plot = null;
    target.areaParent = null;
    target.address = null;
    target.expansionLayout = null;
    target.headerIndicator2 = null;
    target.addressHeader = null;
    target.reasonKvv = null;
    target.addressToKvv = null;
    target.villageNameKvv = null;
    target.addressKvv = null;
    target.remarkKvv = null;
    target.expansionLayout2 = null;
    target.addressView = null;
    target.headerIndicator4 = null;
    target.gasHeader = null;
    target.oldChangeNature = null;
    target.changeNature = null;
    target.changeNatureChoice = null;
    target.changeNatureCause = null;
    target.changeNatureRemark = null;
    target.expansionLayout4 = null;
    target.gasTypeView = null;
    target.headerIndicator1 = null;
    target.sampleHeader1 = null;
    target.yusuanMoney = null;
    target.hetongMoney = null;
    target.juesuanMoney = null;
    target.statusMoney = null;
    target.qianfeiMoney = null;
    target.expansionLayout1 = null;
    target.headerIndicator3 = null;
    target.transferHeader = null;
    target.nameKvv = null;
    target.idCardKvv = null;
    target.creditCodeKvv = null;
    target.phone2 = null;
    target.changeRemarkKvv = null;
    target.phoneList = null;
    target.phoneTipView = null;
    target.addBtn = null;
    target.expansionLayout3 = null;
    target.transferView = null;
    target.meterInfo = null;
    target.isOpen = null;
    target.openParent = null;
    target.tvOperator = null;
    target.tvOperateTime = null;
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
    target.loadingFrame = null;

    // Each listener captures target, so a listener left on its view would keep the activity
    // reachable from that view. Removing the listener and then the stored view breaks that chain.
    natureClickedView.setOnClickListener(null);
    natureClickedView = null;
    areaTypeClickedView.setOnClickListener(null);
    areaTypeClickedView = null;
    areaClickedView.setOnClickListener(null);
    areaClickedView = null;
    plotClickedView.setOnClickListener(null);
    plotClickedView = null;
    addBtnClickedView.setOnClickListener(null);
    addBtnClickedView = null;
    saveBtnClickedView.setOnClickListener(null);
    saveBtnClickedView = null;
    submitBtnClickedView.setOnClickListener(null);
    submitBtnClickedView = null;
    passBtnClickedView.setOnClickListener(null);
    passBtnClickedView = null;
    refuseBtnClickedView.setOnClickListener(null);
    refuseBtnClickedView = null;
  }
}
