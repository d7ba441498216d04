/*
 * An on/off switch whose listener receives the SwitchButton itself rather than a CompoundButton.
 */
package com.syrirel.gasmanager.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** An on/off switch whose listener hears the SwitchButton itself. */
public class SwitchButton extends SwitchCompat {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        // A null listener clears the one set on SwitchCompat; any other is wrapped so it is called
        // with this view.
        super.setOnCheckedChangeListener(listener == null ? null
                : (button, isChecked) -> listener.onCheckedChanged(SwitchButton.this, isChecked));
    }
}
