/*
 * Shows the price change dialog and passes each user choice to one OnClickBottomListener: the
 * clear/keep radio group calls onClearClick or onNoClearClick as soon as the checked button
 * changes, and the two buttons call onPositiveClick or onNegtiveClick. setOnClickBottomListener
 * returns the dialog so it can be chained before show(). The listener may also be set later, since
 * each handler reads the field at click time and does nothing while it is null. Closing the dialog
 * is left to the listener.
 */
package com.syrirel.gasmanager.modules.customermanagement.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.syrirel.gasmanager.R;

/**
 * Confirms a changed gas price: whether the accumulated ladder usage is cleared (cleared or kept)
 * and then save or cancel. imageResId -1 shows no image. The buttons don't dismiss the dialog.
 */
public class CommonDialog extends Dialog {
    /**
     * Fixed at construction; -1 leaves the image view as the layout declares it, and any other
     * value is loaded as an image resource id.
     */
    private final int imageResId;
    private OnClickBottomListener onClickBottomListener;

    public CommonDialog(Context context, int imageResId) {
        super(context);
        this.imageResId = imageResId;
    }

    public CommonDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_common_dialog);
        // A touch outside doesn't close the dialog, so the choice goes through its own controls,
        // or the back key, which this code leaves enabled.
        setCanceledOnTouchOutside(false);
        ImageView image = findViewById(R.id.common_dialog_image);
        if (imageResId != -1) {
            image.setImageResource(imageResId);
            image.setVisibility(View.VISIBLE);
        }
        ((RadioGroup) findViewById(R.id.common_dialog_clear_group)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The group reports changes only, so tapping the already checked button calls
                // nothing; a checkedId of -1 after clearCheck also falls to the else branch.
                if (onClickBottomListener == null) return;
                if (checkedId == R.id.common_dialog_clear) {
                    onClickBottomListener.onClearClick();
                } else {
                    onClickBottomListener.onNoClearClick();
                }
            }
        });
        findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) onClickBottomListener.onPositiveClick();
            }
        });
        findViewById(R.id.negtive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) onClickBottomListener.onNegtiveClick();
            }
        });
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();

        void onClearClick();

        void onNoClearClick();
    }
}
