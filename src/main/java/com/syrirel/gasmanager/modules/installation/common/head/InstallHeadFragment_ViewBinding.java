/*
 * Attaches the InstallHeadFragment's header views to its fields through ButterKnife's Unbinder
 * contract. The constructor finds each view by id in the source view, type-checks it and assigns
 * it. The change-user-info button and the more-checkbox image also get debouncing click listeners,
 * and both call target.onViewClicked. unbind undoes this once, nulling the fields and detaching
 * both listeners.
 */
package com.syrirel.gasmanager.modules.installation.common.head;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class InstallHeadFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; its null value is what makes a second unbind throw.
     */
    private InstallHeadFragment target;

    /**
     * These two keep the clickable views so unbind can remove their listeners.
     */
    private View viewChangeUserInfo;
    private View viewMoreCheckbox;

    public InstallHeadFragment_ViewBinding(final InstallHeadFragment target, View source) {
        this.target = target;

        View view;
        target.applyIdText = Utils.findRequiredViewAsType(source, R.id.applyId_text, "field 'applyIdText'", TextView.class);
        target.applyId = Utils.findRequiredViewAsType(source, R.id.applyId, "field 'applyId'", TextView.class);
        // findRequiredView throws when the id is absent from the source view; the quoted text only
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.change_user_info, "field 'changeUserInfo' and method 'onViewClicked'");
        target.changeUserInfo = Utils.castView(view, R.id.change_user_info, "field 'changeUserInfo'", Button.class);
        viewChangeUserInfo = view;
        // The debouncing listener drops further clicks until the main thread has handled the first
        // one, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                // Both listeners call the same onViewClicked, so it must tell the change-user-info
                // button and the more-checkbox image apart by the clicked view's id.
                target.onViewClicked(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.engineeringType = Utils.findRequiredViewAsType(source, R.id.engineering_type, "field 'engineeringType'", TextView.class);
        target.userNature = Utils.findRequiredViewAsType(source, R.id.user_nature, "field 'userNature'", TextView.class);
        target.serviceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'serviceType'", TextView.class);
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
        target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more_checkbox, "field 'moreCheckbox' and method 'onViewClicked'");
        target.moreCheckbox = Utils.castView(view, R.id.more_checkbox, "field 'moreCheckbox'", ImageView.class);
        viewMoreCheckbox = view;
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
        InstallHeadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.applyIdText = null;
        target.applyId = null;
        target.changeUserInfo = null;
        target.engineeringType = null;
        target.userNature = null;
        target.serviceType = null;
        target.areaTv = null;
        target.userAddress = null;
        target.moreCheckbox = null;

        // Listeners are detached last; the anonymous listeners capture the fragment, so this step
        // lets the views stop referencing it.
        viewChangeUserInfo.setOnClickListener(null);
        viewChangeUserInfo = null;
        viewMoreCheckbox.setOnClickListener(null);
        viewMoreCheckbox = null;
    }
}
