/*
 * Finds the activity's views in a root view and assigns them to its @BindView fields. Clicks on
 * the portrait container, the QR code row and the sign-out button go to the activity's
 * onViewClicked(View). Those three views are remembered, so that unbind() can clear their
 * listeners. unbind() also nulls every field this class set, and throws if it is called a second
 * time.
 */
package com.syrirel.gasmanager.modules.user.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class UserDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null value here means the bindings are already gone.
   */
  private UserDetailInfoActivity target;

  private View portraitContainerBound;
  private View codeViewBound;
  private View signOutBtnBound;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found, the toolbar included. The content view must already be set, as onCreate does before
   * calling ButterKnife.bind.
   */
  public UserDetailInfoActivity_ViewBinding(UserDetailInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserDetailInfoActivity_ViewBinding(final UserDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type throws at bind time, with
    // the quoted member name in the message.
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.portrait_container, "field 'portraitContainer' and method 'onViewClicked'");
    target.portraitContainer = Utils.castView(view, R.id.portrait_container, "field 'portraitContainer'", RelativeLayout.class);
    portraitContainerBound = view;
    // All three click listeners forward the clicked view to the same onViewClicked, which switches
    // on its id. The debouncing base class drops a click that arrives right after another, and the
    // instrumentation calls bracket the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
      

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.section = Utils.findRequiredViewAsType(source, R.id.section, "field 'section'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.role = Utils.findRequiredViewAsType(source, R.id.role, "field 'role'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.fixedLine = Utils.findRequiredViewAsType(source, R.id.fixed_line, "field 'fixedLine'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.code_view, "field 'codeView' and method 'onViewClicked'");
    target.codeView = Utils.castView(view, R.id.code_view, "field 'codeView'", RelativeLayout.class);
    codeViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
      

    target.roleTag = Utils.findRequiredViewAsType(source, R.id.role_tag, "field 'roleTag'", TextView.class);

    view = Utils.findRequiredView(source, R.id.sign_out_btn, "field 'signOutBtn' and method 'onViewClicked'");
    target.signOutBtn = Utils.castView(view, R.id.sign_out_btn, "field 'signOutBtn'", TextView.class);
    signOutBtnBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
      

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before anything else turns a repeated call into an IllegalStateException.
    UserDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portrait = null;
    target.portraitContainer = null;
    target.name = null;
    target.username = null;
    target.section = null;
    target.position = null;
    target.role = null;
    target.mobile = null;
    target.email = null;
    target.fixedLine = null;
    target.toolbar = null;
    target.rightArrow = null;
    target.codeView = null;
    target.roleTag = null;
    target.signOutBtn = null;
    target.tvTitle = null;
    target.tvSubTitle = null;

    // The anonymous listeners capture the activity, so they are detached from the remembered views
    // before those references are dropped.
    portraitContainerBound.setOnClickListener(null);
    portraitContainerBound = null;
    codeViewBound.setOnClickListener(null);
    codeViewBound = null;
    signOutBtnBound.setOnClickListener(null);
    signOutBtnBound = null;
  }
}
