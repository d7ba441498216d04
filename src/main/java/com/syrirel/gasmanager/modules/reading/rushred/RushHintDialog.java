/*
 * Shows a centered confirmation popup with a styled warning about the full red reversal and
 * reports a confirmation to one registered listener. onCreate builds the warning text and wires
 * both buttons. The caller must register the listener through setOnChoiceSelectedListener before
 * the user taps confirm, because without it the confirm button has no effect.
 */
package com.syrirel.gasmanager.modules.reading.rushred;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.syrirel.gasmanager.R;

public class RushHintDialog<T> extends CenterPopupView {
    /**
     * These views are looked up in onCreate and stay null before the popup is created.
     */
    TextView hint, cancel, sure;
    private OnChoiceSelectedListener listener;


    public RushHintDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain the hint, cancel and sure ids, because onCreate looks them up
        // without null checks.
        return R.layout.dialog_rush_red;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        hint = findViewById(R.id.hint);
        Bitmap b = NBSBitmapFactoryInstrumentation.decodeResource(getResources(),R.drawable.warning);
        ImageSpan imgSpan = new ImageSpan(getContext(), b);
        SpannableString spanString = new SpannableString("- 温馨提示：本系统采用全额冲红，提交后会生成一张和旧账单（单张/多张旧账单）对应的全额红字账单，同时生成另一张根据修正抄表读数生成的蓝字账单,请谨慎操作！");
        // The image span covers only index 0, so the icon takes the place of the leading dash
        // while the space at index 1 stays as a gap.
        spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The end index is exclusive, so indices 2 to 5 are styled: the four-character label
        // between the space and the colon.
        spanString.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), (2), (6), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Passing true makes 16 a density-independent size, so the label is 16dp on every screen
        // density.
        spanString.setSpan(new AbsoluteSizeSpan(16, true), (2), (6), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        hint.setText(spanString);
        cancel = findViewById(R.id.cancel);
        sure = findViewById(R.id.sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Cancel closes the popup without notifying the listener, so the caller hears
                // nothing on cancel.
                RushHintDialog.this.dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The listener is notified and the popup dismissed only when a listener is set;
                // with none, tapping confirm leaves the popup open.
                if(listener != null){
                    // Only true is ever passed, since cancel sends no callback at all.
                    listener.onChoiceSelected(true);
                    RushHintDialog.this.dismiss();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public interface OnChoiceSelectedListener {
        void onChoiceSelected(boolean isRigjt);
    }

    /**
     * Returns this so the setter can be chained onto construction before the popup is shown.
     */
    public RushHintDialog setOnChoiceSelectedListener(OnChoiceSelectedListener listener) {
        this.listener = listener;
        return this;
    }

}
