/*
 * Assigns RejectActivity's @BindView fields from the activity's window and connects the back and
 * send buttons to onViewClicked. The constructor looks each view up by id and stores it in the
 * activity. For the two clickable views it also keeps a reference, so unbind can remove their
 * listeners. unbind may run only once: it nulls every field, detaches both listeners, and throws
 * if called again.
 */
package com.syrirel.gasmanager.modules.installation.reject;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.syrirel.gasmanager.lc.R;

/**
 * Binds RejectActivity's fields and its two click handlers. Ids come from both the lc.R and
 * com.syrirel.gasmanager.R classes, matching the activity's annotations.
 */
public class RejectActivity_ViewBinding implements Unbinder {
  private RejectActivity target;

  /**
   * Kept so unbind can detach this listener; sendClickView is handled the same way.
   */
  private View backClickView;

  private View sendClickView;

  /**
   * Used by ButterKnife.bind(activity). The decor view contains the whole content layout, so every
   * id is searched there.
   */
  public RejectActivity_ViewBinding(RejectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RejectActivity_ViewBinding(final RejectActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is split into findRequiredView and castView so the same view can both fill
    // backBtn and receive the click listener. The description string names both uses in
    // ButterKnife's error message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    backClickView = view;
    // The debouncing listener drops rapid repeat taps. Each accepted tap is wrapped in NBS click
    // tracking before reaching onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.title, "field 'title'", RelativeLayout.class);
    target.sendEdit = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.send_edit, "field 'sendEdit'", EditText.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, com.syrirel.gasmanager.R.id.send, "field 'send'", Button.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.bottomRelative = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.bottom_relative, "field 'bottomRelative'", RelativeLayout.class);
    target.rejectList = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.reject_list, "field 'rejectList'", ListView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.outParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.out_parent, "field 'outParent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RejectActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.title = null;
    target.sendEdit = null;
    target.send = null;
    target.bottomRelative = null;
    target.rejectList = null;
    target.smartRefresh = null;
    target.outParent = null;

    // Clearing the listeners leaves the button views without a listener that references the
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
  }
}
