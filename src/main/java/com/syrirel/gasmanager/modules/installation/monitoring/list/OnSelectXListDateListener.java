package com.syrirel.gasmanager.modules.installation.monitoring.list;


import com.syrirel.gasmanager.modules.installation.monitoring.list.dialog.XListDateDialog;

/** What the monitoring list hands its XListDateDialog to hear the chosen filter. */
public interface OnSelectXListDateListener extends XListDateDialog.OnChoiceSelectedListener {
}
