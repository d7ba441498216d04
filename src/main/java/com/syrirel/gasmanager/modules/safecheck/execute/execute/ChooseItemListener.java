/*
 * Records which dialog item was clicked by writing its index into slot 0 of an array the caller
 * shares. The choice can then be read after the click; the dialog itself is left untouched.
 */
package com.syrirel.gasmanager.modules.safecheck.execute.execute;

import android.content.DialogInterface;

class ChooseItemListener implements DialogInterface.OnClickListener {

    final ExecuteCheckActivity activity;
    final int[] choose;

    ChooseItemListener(ExecuteCheckActivity activity, int[] choose) {
        this.activity = activity;
        this.choose = choose;
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        choose[0] = i;
    }
}
