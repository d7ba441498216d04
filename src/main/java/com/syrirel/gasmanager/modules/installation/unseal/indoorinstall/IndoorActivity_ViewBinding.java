/*
 * Binds the views of an IndoorActivity layout to the activity's fields and sends clicks on eleven
 * of them to the activity's one onViewClicked method. The constructor finds each id in the source
 * view, checks it against the field's declared class and stores it on the target. Views that take
 * clicks are also kept in this object's own fields so that unbind can later remove their
 * listeners. unbind undoes the work once: it clears all 28 target fields, detaches each listener
 * and drops the stored views.
 */
package com.syrirel.gasmanager.modules.installation.unseal.indoorinstall;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class IndoorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind sets it to null; a
   * null here is how a second unbind call is detected.
   */
  private IndoorActivity target;

  /**
   * Each View field in this run holds one view that was given a click listener, so unbind can set
   * that listener back to null. Views bound without a listener have no such field, and every one
   * of these fields is null after unbind.
   */
  private View view7f09012e;

  private View view7f090372;

  private View view7f0905dd;

  private View view7f0904f4;

  private View view7f0904f1;

  private View view7f0908d9;

  private View view7f090876;

  private View view7f090929;

  private View view7f0906ea;

  private View view7f0907f2;

  private View view7f0900c2;

  /**
   * Uses the activity window's decor view as the lookup root, so it must run after the activity's
   * content view is set. Before that the required lookups cannot find the ids and throw.
   */
  public IndoorActivity_ViewBinding(IndoorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent from source, or the view is not of the expected
   * class, the Utils call throws and binding stops partway, with the earlier fields and listeners
   * already set. Each quoted string only describes the field or method in that error.
   */
  public IndoorActivity_ViewBinding(final IndoorActivity target, View source) {
    this.target = target;

    // Shared temporary for each view that needs both a field and a listener. It is found before
    // the cast, so the same object can be stored in a view7f field and given the listener.
    View view;
    // back_btn and save_btn resolve through the imported lc R class, and every other id through
    // com.syrirel.gasmanager.R. If an id moves between the two, its reference here must change too.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the view already found against ImageButton, so changing the layout element
    // to an unrelated widget type fails here at bind time rather than at first use.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    view7f09012e = view;
    // DebouncingOnClickListener forwards only accepted clicks to doClick, so quick repeated taps
    // do not each reach onViewClicked. All eleven listeners call the same target method with the
    // clicked view, so the activity has to tell the buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener brackets the activity's handler the same way: onClickEventEnter with the
        // view and listener, then the handler, then onClickEventExit.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Views bound with findRequiredViewAsType get only a field and no listener, so unbind has
    // nothing of theirs to detach.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.dispatching_btn, "field 'dispatchingBtn' and method 'onViewClicked'");
    target.dispatchingBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.dispatching_btn, "field 'dispatchingBtn'", Button.class);
    view7f090372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // rejectBtn is a Button but gets no listener here, unlike dispatchingBtn beside it, so clicks
    // on it never reach onViewClicked through this binding.
    target.rejectBtn = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.reject_btn, "field 'rejectBtn'", Button.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.menu_btn, "field 'menuBtn' and method 'onViewClicked'");
    target.menuBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.menu_btn, "field 'menuBtn'", ImageView.class);
    view7f0905dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.doneTv = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.done_tv, "field 'doneTv'", TextView.class);
    // installPersonEt and installDateEt are bound as TextView, not as an edit field, and both send
    // their clicks to onViewClicked.
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.install_person_et, "field 'installPersonEt' and method 'onViewClicked'");
    target.installPersonEt = Utils.castView(view, com.syrirel.gasmanager.R.id.install_person_et, "field 'installPersonEt'", TextView.class);
    view7f0904f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.install_date_et, "field 'installDateEt' and method 'onViewClicked'");
    target.installDateEt = Utils.castView(view, com.syrirel.gasmanager.R.id.install_date_et, "field 'installDateEt'", TextView.class);
    view7f0904f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // These three views are bound by type only. installResultEt and remarkEt must be EmojEditText,
    // and indoorGrid must be ExpandedGridView, or the cast fails.
    target.installResultEt = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.install_result_et, "field 'installResultEt'", EmojEditText.class);
    target.indoorGrid = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.indoor_grid, "field 'indoorGrid'", ExpandedGridView.class);
    target.remarkEt = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.remark_et, "field 'remarkEt'", EmojEditText.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.signature_image, "field 'signatureImage' and method 'onViewClicked'");
    target.signatureImage = Utils.castView(view, com.syrirel.gasmanager.R.id.signature_image, "field 'signatureImage'", ImageView.class);
    view7f0908d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.subtaskCheck = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.subtask_check, "field 'subtaskCheck'", CheckBox.class);
    target.subtaskParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.subtask_parent, "field 'subtaskParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "field 'saveBtn' and method 'onViewClicked'");
    target.saveBtn = Utils.castView(view, R.id.save_btn, "field 'saveBtn'", Button.class);
    view7f090876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The parent layouts bound in this part, such as saveParent, submitParent and
    // saveSubmitParent, get no listeners. They are only handed to the activity as fields.
    target.saveParent = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.save_parent, "field 'saveParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.submit_btn, "field 'submitBtn'", Button.class);
    view7f090929 = view;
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
    view7f0906ea = view;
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
    view7f0907f2 = view;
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
    target.meterInfo = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.meter_info, "field 'meterInfo'", FrameLayout.class);
    // signCb is checked against AppCompatCheckBox, while subtaskCheck uses plain CheckBox. The
    // cast checks against the class given, so each layout element must be that class or a subclass
    // of it.
    target.signCb = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.sign_cb, "field 'signCb'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, com.syrirel.gasmanager.R.id.agreement_btn, "field 'agreementBtn' and method 'onViewClicked'");
    target.agreementBtn = Utils.castView(view, com.syrirel.gasmanager.R.id.agreement_btn, "field 'agreementBtn'", TextView.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.agreementView = Utils.findRequiredViewAsType(source, com.syrirel.gasmanager.R.id.agreement_view, "field 'agreementView'", LinearLayout.class);
  }

  /**
   * Runs once per binding: a second call finds target null and throws IllegalStateException. The
   * clearing is done through a local copy after the field is already null.
   */
  @Override
  public void unbind() {
    // Copying the field into a local first lets this.target be cleared at once while the
    // activity's fields are still reachable for nulling.
    IndoorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleName = null;
    target.dispatchingBtn = null;
    target.rejectBtn = null;
    target.menuBtn = null;
    target.doneTv = null;
    target.installPersonEt = null;
    target.installDateEt = null;
    target.installResultEt = null;
    target.indoorGrid = null;
    target.remarkEt = null;
    target.signatureImage = null;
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
    target.meterInfo = null;
    target.signCb = null;
    target.agreementBtn = null;
    target.agreementView = null;

    // Each stored view has its listener set to null before its field is dropped. The listeners
    // capture target, so leaving them on the views would keep the activity reachable from those
    // views.
    view7f09012e.setOnClickListener(null);
    view7f09012e = null;
    view7f090372.setOnClickListener(null);
    view7f090372 = null;
    view7f0905dd.setOnClickListener(null);
    view7f0905dd = null;
    view7f0904f4.setOnClickListener(null);
    view7f0904f4 = null;
    view7f0904f1.setOnClickListener(null);
    view7f0904f1 = null;
    view7f0908d9.setOnClickListener(null);
    view7f0908d9 = null;
    view7f090876.setOnClickListener(null);
    view7f090876 = null;
    view7f090929.setOnClickListener(null);
    view7f090929 = null;
    view7f0906ea.setOnClickListener(null);
    view7f0906ea = null;
    view7f0907f2.setOnClickListener(null);
    view7f0907f2 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
