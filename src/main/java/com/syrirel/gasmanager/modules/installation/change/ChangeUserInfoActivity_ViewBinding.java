/*
 * Connects ChangeUserInfoActivity's annotated fields to the views in its layout and routes clicks
 * on back, save and add to onViewClicked. The constructor looks up each required view in source
 * and casts it to the field's type. It keeps its own references to the three clickable views so
 * unbind can detach their listeners. unbind nulls every field and listener and may run only once;
 * after it, the activity's view fields are null.
 */
package com.syrirel.gasmanager.modules.installation.change;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.lc.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class ChangeUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so null here marks the binding as already released.
   */
  private ChangeUserInfoActivity target;

  /**
   * Held apart from the activity fields so unbind can still reach these views to remove their
   * listeners after those fields are nulled.
   */
  private View backBtnView;
  private View saveBtnView;
  private View addBtnView;

  public ChangeUserInfoActivity_ViewBinding(ChangeUserInfoActivity activity) {
    // Binds against the window's decor view, so each id is searched in the whole activity window.
    this(activity, activity.getWindow().getDecorView());
  }

  public ChangeUserInfoActivity_ViewBinding(final ChangeUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so a removed or renamed view fails at bind time
    // instead of leaving a null field. The description string is what that error reports.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backBtnView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", TextView.class);
    saveBtnView = view;
    // On save this means a rapid double tap starts one upload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // From here the ids come from the app's own R class, while back, title name and save use the
    // imported lc R. Each id must match the resource named in the activity's annotation.
    target.title = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.title, "field 'title'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.user_name, "field 'userName'", EmojEditText.class);
    target.telTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tel_tv, "field 'telTv'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.phone_number, "field 'phoneNumber'", EmojEditText.class);
    target.telLayout = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.tel_layout, "field 'telLayout'", LinearLayout.class);
    target.mobileContainer = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.mobile_container, "field 'mobileContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.add_btn, "field 'addBtn'", LinearLayout.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.userId = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.user_id, "field 'userId'", EmojEditText.class);
    target.userIdParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.user_id_parent, "field 'userIdParent'", RelativeLayout.class);
    target.creditCode = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.credit_code, "field 'creditCode'", EmojEditText.class);
    target.userAddress = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.user_address, "field 'userAddress'", EmojEditText.class);
    target.userInformationParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.user_information_parent, "field 'userInformationParent'", LinearLayout.class);
    target.creditCodeParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.credit_code_parent, "field 'creditCodeParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChangeUserInfoActivity target = this.target;
    // A second unbind fails fast instead of silently nulling fields of an already released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.saveBtn = null;
    target.title = null;
    target.userName = null;
    target.telTv = null;
    target.phoneNumber = null;
    target.telLayout = null;
    target.mobileContainer = null;
    target.addBtn = null;
    target.userId = null;
    target.userIdParent = null;
    target.creditCode = null;
    target.userAddress = null;
    target.userInformationParent = null;
    target.creditCodeParent = null;

    // Removing the listeners stops the views from holding anonymous classes that reference the
    // released target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
