/*
 * Shows a modal prompt with a title, a message and one or two buttons, whose texts are kept in
 * fields set through chained setters and copied into the views by refreshView. onCreate inflates
 * the layout, looks up the views, fills them and wires the buttons, in that order, because the
 * lookups need the inflated layout and filling needs the lookups. show runs refreshView again
 * after the superclass shows the dialog, so setter changes made while it is hidden appear on the
 * next show. Button presses are only passed to the listener, and no code here dismisses the
 * dialog.
 */
package com.syrirel.gasmanager.modules.devicemanage.distribution_book;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class DistributionDialog extends Dialog {
    private String message;
    private String title;
    private TextView titleTv;
    private TextView contentStr;
    private Button positiveBn;
    private Button negtiveBn;
    private String positive;
    private String negtive;
    /**
     * When true, refreshView hides the negative button and the divider line, so only the positive
     * button remains.
     */
    private boolean isSingle = false;
    private View columnLineView;
    /**
     * Read at click time, so it may be assigned before or after the dialog is created; while it is
     * null both buttons do nothing.
     */
    public OnClickBottomListener onClickBottomListener;

    public DistributionDialog(Context context) {
        super(context, R.style.CustomDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.distribution_dialog_layout);
        // Only outside touches are turned off here; cancelable stays at its default, so the back
        // key can still cancel.
        setCanceledOnTouchOutside(false);
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instrumentation enter and exit hooks bracket the forwarded call.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Each text falls back to a fixed default when its field is null or empty (TextUtils.isEmpty
     * covers both), so setTitle(null) shows the default title rather than an old one; the message
     * falls back to "" so an earlier message is cleared.
     */
    private void refreshView() {
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        } else {
            titleTv.setText("提示");
        }
        if (!TextUtils.isEmpty(message)) {
            contentStr.setText(message);
        } else {
            contentStr.setText("");
        }
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }
        // Both branches set both visibilities explicitly, so switching setSingle between shows
        // brings the negative button back.
        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negtiveBn.setVisibility(View.GONE);
        } else {
            negtiveBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        // On the first show the superclass runs onCreate, which already refreshes; this call
        // covers later shows, where onCreate does not run again.
        super.show();
        refreshView();
    }

    /**
     * refreshView and initEvent use these without null checks, so each ID must exist in
     * distribution_dialog_layout.
     */
    private void initView() {
        negtiveBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        titleTv = findViewById(R.id.title);
        contentStr = findViewById(R.id.message);
        columnLineView = findViewById(R.id.column_line);
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * Setters return this so they chain, e.g. new
     * DistributionDialog(ctx).setTitle(t).setSingle(true).show(); none of them update the views by
     * itself.
     */
    public DistributionDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public DistributionDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public DistributionDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public DistributionDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public DistributionDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public DistributionDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }
}
