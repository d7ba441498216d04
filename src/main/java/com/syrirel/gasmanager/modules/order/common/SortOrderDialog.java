/*
 * Lets the user pick one of five sort keys with radio buttons, then a direction by tapping the
 * left or right text. The choice is reported as one integer rule through OnSortRuleListener, and
 * the dialog closes. Key index k (0 to 4) and direction are packed as 2k+1 for left and 2k+2 for
 * right, so rules 1 to 10 cover every combination. The constructors unpack an incoming rule back
 * to k. checkedIndex is the one piece of state shared by the radio listeners, setCheckState and
 * the two tap handlers.
 */
package com.syrirel.gasmanager.modules.order.common;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.syrirel.gasmanager.R;

public class SortOrderDialog extends Dialog {
    private AppCompatRadioButton orderTimeRb;
    private AppCompatRadioButton overTimeRb;
    private AppCompatRadioButton levelRb;
    private AppCompatRadioButton remainRb;
    private AppCompatRadioButton finishRb;
    private TextView leftView;
    private TextView rightView;
    /**
     * Selected key, 0 to 4, in the order orderTimeRb, overTimeRb, levelRb, remainRb, finishRb.
     */
    private int checkedIndex = 0;
    private int pageIndex = 0;
    private OnSortRuleListener listener;


    public SortOrderDialog(Context context, int sortRule) {
        super(context, R.style.dialog);
        // Maps a rule back to its key: 1 or 2 give 0, 5 or 6 give 2, and 9 or 10 give 4. Java
        // integer division truncates toward zero, so 0 also gives 0. A rule above 10 gives an
        // index with no case in setCheckState, which leaves every button unchecked and the labels
        // as the layout sets them.
        this.checkedIndex = (sortRule - 1) / 2;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_array, null, false);
        setContentView(view);
        initViews(view);
    }
    /**
     * Same unpacking as the other constructor, but it also records pageIndex.
     */
    public SortOrderDialog(Context context, int sortRule,int pageIndex) {
        super(context, R.style.dialog);
        this.checkedIndex = (sortRule - 1) / 2;
        this.pageIndex = pageIndex;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_array, null, false);
        setContentView(view);
        initViews(view);
    }

    private void initViews(View view) {
        orderTimeRb = view.findViewById(R.id.array_time_rb);
        overTimeRb = view.findViewById(R.id.over_time_rb);
        levelRb = view.findViewById(R.id.level_rb);
        remainRb = view.findViewById(R.id.remain_rb);
        finishRb = view.findViewById(R.id.finish_rb);
        leftView = view.findViewById(R.id.left_view);
        rightView = view.findViewById(R.id.right_view);
        // This runs before any listener is attached, so setting the initial checked state fires
        // none of them.
        setCheckState();
        orderTimeRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check counts. The unchecked events caused by setCheckState clearing all
                // buttons are ignored, so they cannot change checkedIndex.
                if (isChecked) {
                    checkedIndex = 0;
                    setCheckState();
                }
            }
        });
        overTimeRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedIndex = 1;
                    setCheckState();
                }
            }
        });
        levelRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedIndex = 2;
                    setCheckState();
                }
            }
        });
        remainRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedIndex = 3;
                    setCheckState();
                }
            }
        });
        finishRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedIndex = 4;
                    setCheckState();
                }
            }
        });
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (listener != null) {
                    // Left sends the odd rule: with levelRb selected (index 2), this sends 5.
                    listener.onRuleChecked(checkedIndex * 2 + 1);
                }
                // The dialog dismisses even when no listener is set, in which case the choice is
                // not reported anywhere.
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (listener != null) {
                    // Right sends the even rule: index 2 sends 6, and index 4 sends 10.
                    listener.onRuleChecked((checkedIndex + 1) * 2);
                }
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Keeps the five buttons mutually exclusive by hand: it clears all of them, then checks the
     * one for checkedIndex and sets both labels. Most keys get ascending and descending; levelRb
     * gets urgent and normal.
     */
    private void setCheckState() {
        orderTimeRb.setChecked(false);
        overTimeRb.setChecked(false);
        levelRb.setChecked(false);
        remainRb.setChecked(false);
        finishRb.setChecked(false);
        switch (checkedIndex) {
            case 0:
                orderTimeRb.setChecked(true);
                leftView.setText("升序");
                rightView.setText("降序");
                break;
            case 1:
                overTimeRb.setChecked(true);
                leftView.setText("升序");
                rightView.setText("降序");
                break;
            case 2:
                levelRb.setChecked(true);
                leftView.setText("紧急");
                rightView.setText("一般");
                break;
            case 3:
                remainRb.setChecked(true);
                leftView.setText("升序");
                rightView.setText("降序");
                break;
            case 4:
                finishRb.setChecked(true);
                leftView.setText("升序");
                rightView.setText("降序");
                break;
        }
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one. Passing null stops
     * reporting, but taps still dismiss the dialog.
     */
    public void setOnSortRuleListener(OnSortRuleListener listener) {
        this.listener = listener;
    }
    public interface OnSortRuleListener {
        void onRuleChecked(int rule);
    }
}
