/*
 * Callback run when a dialog's OK button is pressed, before it dismisses.
 */
package com.syrirel.gasmanager.modules.order.install_connectgas.dialog;

public interface OnOkClickedListener {
    void onOkClicked();
}
