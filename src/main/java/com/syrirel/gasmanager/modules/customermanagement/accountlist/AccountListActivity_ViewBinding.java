/*
 * Connects an AccountListActivity to its layout. The constructor looks up each required view in a
 * source view, casts it to the field's type and stores it on the activity. For the reset, confirm
 * and area views it also installs a click listener that forwards to the activity's onViewClicked.
 * unbind may run only once: it nulls every bound field and removes those three listeners, which is
 * the only use of the view7f090824, view7f09024c and view7f090113 fields after construction.
 */
package com.syrirel.gasmanager.modules.customermanagement.accountlist;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AccountListActivity_ViewBinding implements Unbinder {
   /**
    * Set to null by unbind, so a null value marks this binding as already released.
    */
   private AccountListActivity target;

   /**
    * Reset button, kept only so unbind can detach its click listener.
    */
   private View view7f090824;

   /**
    * Confirm button, kept only so unbind can detach its click listener.
    */
   private View view7f09024c;

   /**
    * Area view, kept only so unbind can detach its click listener.
    */
   private View view7f090113;

   public AccountListActivity_ViewBinding(AccountListActivity target) {
      // The decor view is the window's root, so lookups search the whole activity hierarchy; this
      // constructor therefore works only after the activity's content view has been set.
      this(target, target.getWindow().getDecorView());
   }

   public AccountListActivity_ViewBinding(final AccountListActivity target, View source) {
      this.target = target;

      View view;
      // Each findRequiredViewAsType call throws an exception naming the field if the id is missing
      // or the view has a different type, so the layout and these field types must stay in step.
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.accountRecycler = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.account_recycler, "field 'accountRecycler'", RecyclerView.class);
      target.smartRefresh = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.lc.R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
      target.mDrawerLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.drawer, "field 'mDrawerLayout'", DrawerLayout.class);
      target.mHouseFlowLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.house_flow_layout, "field 'mHouseFlowLayout'", TagFlowLayout.class);
      target.searchView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.search_view, "field 'searchView'", EditText.class);
      target.areaTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.area_tv, "field 'areaTv'", TextView.class);
      target.searchVillageView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.search_village_view, "field 'searchVillageView'", EditText.class);
      target.tvTitle = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvSubTitle = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
      // Views that also get a listener are fetched untyped first, so the same object can be cast
      // into the field and also kept for unbind; the description names both the field and the
      // method for error messages.
      view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.reset_btn, "field 'resetBtn' and method 'onViewClicked'");
      target.resetBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.reset_btn, "field 'resetBtn'", Button.class);
      view7f090824 = view;
      // The debouncing listener ignores further clicks until the current one has been handled, so
      // a rapid double tap calls onViewClicked once; the enter and exit calls bracket the handler
      // for the monitoring agent, and the activity tells the buttons apart by the view passed in.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            target.onViewClicked(v);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
      target.confirmBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.confirm_btn, "field 'confirmBtn'", Button.class);
      view7f09024c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            target.onViewClicked(v);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
      target.bottomBtnContainer = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.bottom_btn_container, "field 'bottomBtnContainer'", LinearLayout.class);
      target.contractView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.contract_view, "field 'contractView'", EditText.class);
      view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.area_view, "field 'areaView' and method 'onViewClicked'");
      target.areaView = Utils.castView(view, com.syrirel.gasmanager.R.id.area_view, "field 'areaView'", LinearLayout.class);
      view7f090113 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            target.onViewClicked(v);
            NBSActionInstrumentation.onClickEventExit();
         }
      });
   }

   @Override
   public void unbind() {
      AccountListActivity target = this.target;
      // A second call reaches this check because the first call nulled target just below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // After this point the activity finds null in every bound field, so code touching them after
      // unbind fails with a NullPointerException.
      target.toolbar = null;
      target.accountRecycler = null;
      target.smartRefresh = null;
      target.mDrawerLayout = null;
      target.mHouseFlowLayout = null;
      target.searchView = null;
      target.areaTv = null;
      target.searchVillageView = null;
      target.tvTitle = null;
      target.tvSubTitle = null;
      target.resetBtn = null;
      target.confirmBtn = null;
      target.bottomBtnContainer = null;
      target.contractView = null;
      target.areaView = null;

      // The anonymous listeners capture target, so removing them breaks the reference from the
      // views back to the activity.
      view7f090824.setOnClickListener(null);
      view7f090824 = null;
      view7f09024c.setOnClickListener(null);
      view7f09024c = null;
      view7f090113.setOnClickListener(null);
      view7f090113 = null;
   }
}
