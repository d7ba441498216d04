/*
 * Binds LoginActivity's views into the activity's fields and sends clicks on five of them to the
 * activity's single onViewClicked method; unbind undoes all of it. The two-argument constructor
 * looks up each view by resource id under the given root and casts it to the field's type. For
 * each clickable view it also keeps a private reference, so that unbind can later remove that
 * view's listener. Construction belongs on the UI thread after the activity's content is set,
 * because a missing or wrongly typed required view makes the lookup throw. unbind works only once.
 */
package com.syrirel.gasmanager.modules.user.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private LoginActivity target;

    /**
     * These five fields hold the login_btn, config_btn, version_tv, mima_status and zhiwen views,
     * in that order. They are kept only so unbind can clear each view's click listener.
     */
    private View view7f0905b2;
    private View view7f090249;
    private View view7f090acc;
    private View view7f09060b;
    private View view7f090b30;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found. The activity's window must already exist.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Views without a click handler get a single typed lookup, with no listener and no private
        // reference.
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        // The lookup and the cast are split because the untyped view is also needed to attach the
        // listener and to be stored. The description string names both the field and the method,
        // for error messages.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", AppCompatButton.class);
        view7f0905b2 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The enter and exit calls bracket the handler for the instrumentation library.
                // Exit is not in a finally block, so it runs only when onViewClicked returns
                // normally.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                // All five listeners call the same onViewClicked with the clicked view, so the
                // activity must tell them apart by view id.
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.config_btn, "field 'configBtn' and method 'onViewClicked'");
        target.configBtn = Utils.castView(view, R.id.config_btn, "field 'configBtn'", TextView.class);
        view7f090249 = view;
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
        view7f090acc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.mima_status, "field 'mima_status' and method 'onViewClicked'");
        target.mima_status = Utils.castView(view, R.id.mima_status, "field 'mima_status'", ImageView.class);
        view7f09060b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.zhiwen, "field 'zhiwen' and method 'onViewClicked'");
        target.zhiwen = Utils.castView(view, R.id.zhiwen, "field 'zhiwen'", TextView.class);
        view7f090b30 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws here because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity holds no more references to the views once
        // unbinding is done.
        target.imageView2 = null;
        target.username = null;
        target.password = null;
        target.loginBtn = null;
        target.configBtn = null;
        target.versionTv = null;
        target.mima_status = null;
        target.zhiwen = null;

        // Removing each listener drops the anonymous listener objects, which capture target, from
        // the views.
        view7f0905b2.setOnClickListener(null);
        view7f0905b2 = null;
        view7f090249.setOnClickListener(null);
        view7f090249 = null;
        view7f090acc.setOnClickListener(null);
        view7f090acc = null;
        view7f09060b.setOnClickListener(null);
        view7f09060b = null;
        view7f090b30.setOnClickListener(null);
        view7f090b30 = null;
    }
}
