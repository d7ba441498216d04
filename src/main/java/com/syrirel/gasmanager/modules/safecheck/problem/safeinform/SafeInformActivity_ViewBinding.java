/*
 * Connects the activity's annotated fields and click handler to its inflated views. The
 * constructor looks up each required view by id, failing with the given description if one is
 * missing or of the wrong type. It gives the signature image, safe button and confirm button
 * debouncing listeners that all forward to onViewClicked between instrumentation enter and exit
 * calls. unbind reverses this exactly once: it nulls the fields and listeners, and a second call
 * throws.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.safeinform;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SafeInformActivity_ViewBinding implements Unbinder {
  private SafeInformActivity target;

  private View signViewRef;
  private View safeBtnRef;
  private View sureBtnRef;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public SafeInformActivity_ViewBinding(SafeInformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafeInformActivity_ViewBinding(final SafeInformActivity target, View source) {
    this.target = target;

    View view;
    // The toolbar id comes from the imported picture library R class, matching the id in the
    // activity's annotation; every other id uses the app's R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.content = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.sign_view, "field 'sign_view' and method 'onViewClicked'");
    target.sign_view = Utils.castView(view, com.syrirel.gasmanager.R.id.sign_view, "field 'sign_view'", ImageView.class);
    // Each clickable view is kept so that unbind can remove its listener later.
    signViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.aggrement_cb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.aggrement_cb, "field 'aggrement_cb'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.safe_btn, "field 'safe_btn' and method 'onViewClicked'");
    target.safe_btn = Utils.castView(view, com.syrirel.gasmanager.R.id.safe_btn, "field 'safe_btn'", TextView.class);
    safeBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The confirm button gets only a click listener, since the activity has no field for it.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.sure_btn, "method 'onViewClicked'");
    sureBtnRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked,this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SafeInformActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.content = null;
    target.sign_view = null;
    target.aggrement_cb = null;
    target.safe_btn = null;

    signViewRef.setOnClickListener(null);
    signViewRef = null;
    safeBtnRef.setOnClickListener(null);
    safeBtnRef = null;
    sureBtnRef.setOnClickListener(null);
    sureBtnRef = null;
  }
}
