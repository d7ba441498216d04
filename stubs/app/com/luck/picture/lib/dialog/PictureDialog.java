// Stand-in for PictureSelector's busy dialog: a spinner that can't be cancelled.
package com.luck.picture.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class PictureDialog extends Dialog {
    public PictureDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
