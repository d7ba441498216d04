/*
 * Finds the fragment's views inside a given root view, stores them in the fragment's fields, and
 * wires six of them to the fragment's single onViewClicked(View) handler. Those six clickable
 * views are also kept here, so that unbind() can later detach their listeners. Between
 * construction and unbind(), every field this class sets on the fragment is non-null. unbind() can
 * run only once; a second call throws.
 */
package com.syrirel.gasmanager.modules.user.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class TabMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind() sets it to null, which is how a repeated unbind()
   * is detected.
   */
  private TabMineFragment target;

  /**
   * Clickable views kept only so unbind() can remove their listeners; each listener captures the
   * fragment, so a listener left in place keeps the fragment reachable from the view.
   */
  private View userInfoContainerBound;
  private View resetBound;
  private View clearBound;
  private View versionTvBound;
  private View helpBound;
  private View setViewBound;

  /**
   * Each required lookup throws if the id is missing from source or the view has another type, and
   * the quoted text names the fragment member in that error. A layout change that drops or retypes
   * one of these ids therefore fails here, at bind time.
   */
  public TabMineFragment_ViewBinding(final TabMineFragment target, View source) {
    this.target = target;

    View view;
    target.portrait = Utils.findRequiredViewAsType(source, R.id.portrait, "field 'portrait'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userRole = Utils.findRequiredViewAsType(source, R.id.user_role, "field 'userRole'", TextView.class);
    // Each clickable view is found once, cast into its field, remembered for unbind() and given a
    // listener. All six listeners pass the clicked view to the same onViewClicked, which has to
    // tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.user_info_container, "field 'userInfoContainer' and method 'onViewClicked'");
    target.userInfoContainer = Utils.castView(view, R.id.user_info_container, "field 'userInfoContainer'", RelativeLayout.class);
    userInfoContainerBound = view;
    // The debouncing listener drops a click that arrives right after another one, and the
    // instrumentation enter and exit calls bracket the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
      

    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", RelativeLayout.class);
    resetBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
      

    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", RelativeLayout.class);
    clearBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
      

    view = Utils.findRequiredView(source, R.id.version_tv, "field 'versionTv' and method 'onViewClicked'");
    target.versionTv = Utils.castView(view, R.id.version_tv, "field 'versionTv'", TextView.class);
    versionTvBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
      

    // Bound for display only; it gets no listener, so clicks on it never reach the fragment.
    target.rightArrow = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'rightArrow'", ImageView.class);

    view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onViewClicked'");
    target.help = Utils.castView(view, R.id.help, "field 'help'", RelativeLayout.class);
    helpBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
      

    view = Utils.findRequiredView(source, R.id.set_view, "field 'setView' and method 'onViewClicked'");
    target.setView = Utils.castView(view, R.id.set_view, "field 'setView'", RelativeLayout.class);
    setViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
      

    target.versionRightArrow = Utils.findRequiredViewAsType(source, R.id.version_right_arrow, "field 'versionRightArrow'", ImageView.class);
    target.versionContainer = Utils.findRequiredViewAsType(source, R.id.version_container, "field 'versionContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the target and nulling the field before anything else makes a second unbind() hit
    // the null check and throw, instead of clearing everything twice.
    TabMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.portrait = null;
    target.userName = null;
    target.userRole = null;
    target.userInfoContainer = null;
    target.reset = null;
    target.clear = null;
    target.versionTv = null;
    target.rightArrow = null;
    target.help = null;
    target.setView = null;
    target.versionRightArrow = null;
    target.versionContainer = null;

    // Listeners are removed before the held references are dropped, since the views may outlive
    // this binding and would otherwise still point at the fragment.
    userInfoContainerBound.setOnClickListener(null);
    userInfoContainerBound = null;
    resetBound.setOnClickListener(null);
    resetBound = null;
    clearBound.setOnClickListener(null);
    clearBound = null;
    versionTvBound.setOnClickListener(null);
    versionTvBound = null;
    helpBound.setOnClickListener(null);
    helpBound = null;
    setViewBound.setOnClickListener(null);
    setViewBound = null;
  }
}
