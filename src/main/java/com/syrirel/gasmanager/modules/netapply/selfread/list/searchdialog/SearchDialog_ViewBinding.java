/*
 * Binds SearchDialog's @BindView fields to views in the dialog's window and routes clicks on the
 * five clickable views to SearchDialog.onViewClicked. The constructor looks up each id under the
 * given root and casts it to the declared field type. It also stores each clickable view so that
 * unbind can later detach its listener. Every click passes through a debouncing listener and is
 * wrapped in instrumentation enter and exit calls around the dialog's handler. unbind clears the
 * dialog's fields and listeners once, and a second call fails.
 */
package com.syrirel.gasmanager.modules.netapply.selfread.list.searchdialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.widget.EmojEditText;

public class SearchDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to detect a repeat call.
   */
  private SearchDialog target;

  /**
   * The clickable views are held apart from the dialog's fields, so their listeners can still be
   * removed after those fields are nulled.
   */
  private View noBtnView;
  private View yesBtnView;
  private View timeView;
  private View timeEndView;
  private View clearView;

  public SearchDialog_ViewBinding(SearchDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDialog_ViewBinding(final SearchDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this
    // description, when the id is absent, so a layout missing any of these ids fails at bind time
    // rather than on first use.
    view = Utils.findRequiredView(source, R.id.no_btn, "field 'noBtn' and method 'onViewClicked'");
    target.noBtn = Utils.castView(view, R.id.no_btn, "field 'noBtn'", Button.class);
    noBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread, so a fast double tap on confirm reaches onViewClicked once; the
    // enter and exit calls bracket the handler for instrumentation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // line, auditParent and title are bound but get no click handling.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onViewClicked'");
    target.yesBtn = Utils.castView(view, R.id.yes_btn, "field 'yesBtn'", Button.class);
    yesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.auditParent = Utils.findRequiredViewAsType(source, R.id.audit_parent, "field 'auditParent'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onViewClicked'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", EmojEditText.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EmojEditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EmojEditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EmojEditText.class);
    target.gasSize = Utils.findRequiredViewAsType(source, R.id.gas_size, "field 'gasSize'", EmojEditText.class);
    view = Utils.findRequiredView(source, R.id.time_end, "field 'timeEnd' and method 'onViewClicked'");
    target.timeEnd = Utils.castView(view, R.id.time_end, "field 'timeEnd'", EmojEditText.class);
    timeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onViewClicked(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SearchDialog target = this.target;
    // The target is cleared straight after this check, so any later call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noBtn = null;
    target.line = null;
    target.yesBtn = null;
    target.auditParent = null;
    target.title = null;
    target.time = null;
    target.name = null;
    target.phone = null;
    target.address = null;
    target.gasSize = null;
    target.timeEnd = null;
    target.clear = null;

    // Detaching the listeners releases the anonymous classes, which hold the dialog through
    // target.
    noBtnView.setOnClickListener(null);
    noBtnView = null;
    yesBtnView.setOnClickListener(null);
    yesBtnView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    timeEndView.setOnClickListener(null);
    timeEndView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
