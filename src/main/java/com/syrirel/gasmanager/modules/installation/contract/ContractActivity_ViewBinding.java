/*
 * Attaches the contract screen's layout to ContractActivity. The constructor finds each view by
 * resource id in the source view, checks its class, stores it in the activity field and hooks
 * click listeners onto six of them. All six listeners call the single target.onViewsClicked
 * method, so that method has to branch on the clicked view's id. Lookups run in declaration order,
 * and a missing id or wrong class throws from the constructor; the fields already set stay in
 * place and no binder exists to undo them. unbind reverses the work once: it nulls every field it
 * set and detaches the listeners.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class ContractActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on it to refuse a second call.
     */
    private ContractActivity target;

    /**
     * The six clickable views, kept here because unbind must clear their listeners after the
     * activity's own fields are already null.
     */
    private View viewAddContractBtn;
    private View viewSaveBtn;
    private View viewSubmitBtn;
    private View viewPassBtn;
    private View viewRefuseBtn;
    private View viewContractNature;

    /**
     * Uses the window's decor view as the search root, so it only finds the views once the
     * activity has set its content view.
     */
    public ContractActivity_ViewBinding(ContractActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContractActivity_ViewBinding(final ContractActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        // The toolbar id is read from com.luck.picture.lib.R rather than the app's R, so the
        // layout's toolbar must carry that id.
        target.toolbar = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.contractContainer = Utils.findRequiredViewAsType(source, R.id.contract_container, "field 'contractContainer'", RecyclerView.class);
        // addContractBtn is a LinearLayout, yet setOnClickListener makes it clickable; its clicks
        // go to onViewsClicked like the buttons below.
        view = Utils.findRequiredView(source, R.id.add_contract_btn, "field 'addContractBtn' and method 'onViewsClicked'");
        target.addContractBtn = Utils.castView(view, R.id.add_contract_btn, "field 'addContractBtn'", LinearLayout.class);
        viewAddContractBtn = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a quick double tap reaches onViewsClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The forwarded call sits between the NBSActionInstrumentation enter and exit
                // calls, the same pattern every listener in this class repeats.
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewsClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Two expansion groups are bound. headerIndicator1, sampleHeader1 and expansionLayout1
        // belong to the first; headerIndicator and expansionLayout further down belong to the
        // second, and the names differ only by the trailing digit.
        target.headerIndicator1 = Utils.findRequiredViewAsType(source, R.id.headerIndicator1, "field 'headerIndicator1'", AppCompatImageView.class);
        target.sampleHeader1 = Utils.findRequiredViewAsType(source, R.id.sampleHeader1, "field 'sampleHeader1'", ExpansionHeader.class);
        // Five KeyValueView rows for amounts; findRequiredViewAsType throws if a view with the id
        // exists but is not a KeyValueView.
        target.yusuanMoney = Utils.findRequiredViewAsType(source, R.id.yusuan_money, "field 'yusuanMoney'", KeyValueView.class);
        target.hetongMoney = Utils.findRequiredViewAsType(source, R.id.hetong_money, "field 'hetongMoney'", KeyValueView.class);
        target.juesuanMoney = Utils.findRequiredViewAsType(source, R.id.juesuan_money, "field 'juesuanMoney'", KeyValueView.class);
        target.statusMoney = Utils.findRequiredViewAsType(source, R.id.status_money, "field 'statusMoney'", KeyValueView.class);
        target.qianfeiMoney = Utils.findRequiredViewAsType(source, R.id.qianfei_money, "field 'qianfeiMoney'", KeyValueView.class);
        // expansionLayout1 and save_btn take their ids from com.syrirel.gasmanager.lc.R, not from the
        // app R.
        target.expansionLayout1 = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.expansionLayout1, "field 'expansionLayout1'", ExpansionLayout.class);
        target.headerIndicator = Utils.findRequiredViewAsType(source, R.id.headerIndicator, "field 'headerIndicator'", AppCompatImageView.class);
        // payWaysRv is bound as a RecyclerView; its adapter and layout manager are not set in this
        // class.
        target.payWaysRv = Utils.findRequiredViewAsType(source, R.id.pay_ways_rv, "field 'payWaysRv'", RecyclerView.class);
        target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
        target.contractDate = Utils.findRequiredViewAsType(source, R.id.contract_date, "field 'contractDate'", KeyValueView.class);
        target.kvvWorkResult = Utils.findRequiredViewAsType(source, R.id.kvv_work_result, "field 'kvvWorkResult'", KeyValueView.class);
        target.kvvWorkReason = Utils.findRequiredViewAsType(source, R.id.kvv_work_reason, "field 'kvvWorkReason'", KeyValueView.class);
        target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
        target.tvOperateTime = Utils.findRequiredViewAsType(source, R.id.tv_operate_time, "field 'tvOperateTime'", TextView.class);
        // subtaskCheck gets no listener here, so any reaction to its checked state has to come
        // from ContractActivity.
        target.subtaskCheck = Utils.findRequiredViewAsType(source, R.id.subtask_check, "field 'subtaskCheck'", CheckBox.class);
        target.subtaskParent = Utils.findRequiredViewAsType(source, R.id.subtask_parent, "field 'subtaskParent'", LinearLayout.class);
        // The view is fetched untyped first so the same reference can both be cast into saveBtn
        // and kept in viewSaveBtn for unbind.
        view = Utils.findRequiredView(source, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn' and method 'onViewsClicked'");
        target.saveBtn = Utils.castView(view, com.syrirel.gasmanager.lc.R.id.save_btn, "field 'saveBtn'", Button.class);
        viewSaveBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewsClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Each action button has its own RelativeLayout parent, and the save/submit and
        // pass/refuse pairs each share a LinearLayout; these parents are bound as plain fields
        // with no listener.
        target.saveParent = Utils.findRequiredViewAsType(source, R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewsClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        viewSubmitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewsClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.submitParent = Utils.findRequiredViewAsType(source, R.id.submit_parent, "field 'submitParent'", RelativeLayout.class);
        target.saveSubmitParent = Utils.findRequiredViewAsType(source, R.id.save_submit_parent, "field 'saveSubmitParent'", LinearLayout.class);
        // passBtn and refuseBtn follow the same find, cast, store and listen steps as saveBtn and
        // submitBtn.
        view = Utils.findRequiredView(source, R.id.pass_btn, "field 'passBtn' and method 'onViewsClicked'");
        target.passBtn = Utils.castView(view, R.id.pass_btn, "field 'passBtn'", Button.class);
        viewPassBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewsClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.passParent = Utils.findRequiredViewAsType(source, R.id.pass_parent, "field 'passParent'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onViewsClicked'");
        target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
        viewRefuseBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewsClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.refuseParent = Utils.findRequiredViewAsType(source, R.id.refuse_parent, "field 'refuseParent'", RelativeLayout.class);
        target.passRefuseParent = Utils.findRequiredViewAsType(source, R.id.pass_refuse_parent, "field 'passRefuseParent'", LinearLayout.class);
        // loadingFrame is a custom LoadingFrame, so the layout must use that class at this id for
        // the type check to pass.
        target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LoadingFrame.class);
        target.payPractical = Utils.findRequiredViewAsType(source, R.id.pay_practical, "field 'payPractical'", TextView.class);
        target.taskInfoGroup = Utils.findRequiredViewAsType(source, R.id.LL_taskInfo, "field 'taskInfoGroup'", LinearLayout.class);
        // The Rl_contractNature row is a RelativeLayout and the sixth view routed to
        // onViewsClicked; mTvContractNatureName below is a text view bound separately.
        view = Utils.findRequiredView(source, R.id.Rl_contractNature, "field 'contractNature' and method 'onViewsClicked'");
        target.contractNature = Utils.castView(view, R.id.Rl_contractNature, "field 'contractNature'", RelativeLayout.class);
        viewContractNature = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onViewsClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.showElectronicsContract = Utils.findRequiredViewAsType(source, R.id.showElectronicsContract, "field 'showElectronicsContract'", KeyValueView.class);
        target.mTvContractNatureName = Utils.findRequiredViewAsType(source, R.id.tvContractNatureName, "field 'mTvContractNatureName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the field into a local and nulls it first, so the activity reference is dropped
        // before the field clearing below runs.
        ContractActivity target = this.target;
        // A second call throws instead of clearing an already unbound activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, including the parents and text views that
        // never got listeners, so the activity stops holding the old views.
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.toolbar = null;
        target.contractContainer = null;
        target.addContractBtn = null;
        target.headerIndicator1 = null;
        target.sampleHeader1 = null;
        target.yusuanMoney = null;
        target.hetongMoney = null;
        target.juesuanMoney = null;
        target.statusMoney = null;
        target.qianfeiMoney = null;
        target.expansionLayout1 = null;
        target.headerIndicator = null;
        target.payWaysRv = null;
        target.expansionLayout = null;
        target.contractDate = null;
        target.kvvWorkResult = null;
        target.kvvWorkReason = null;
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
        target.payPractical = null;
        target.taskInfoGroup = null;
        target.contractNature = null;
        target.showElectronicsContract = null;
        target.mTvContractNatureName = null;

        // Each listener is removed before its reference is dropped; the anonymous listeners
        // capture target, so leaving them attached would keep the activity reachable from the
        // views.
        viewAddContractBtn.setOnClickListener(null);
        viewAddContractBtn = null;
        viewSaveBtn.setOnClickListener(null);
        viewSaveBtn = null;
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
        viewPassBtn.setOnClickListener(null);
        viewPassBtn = null;
        viewRefuseBtn.setOnClickListener(null);
        viewRefuseBtn = null;
        viewContractNature.setOnClickListener(null);
        viewContractNature = null;
    }
}
