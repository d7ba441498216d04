package com.syrirel.gasmanager.modules.installation.monitoring.list;


import com.syrirel.gasmanager.modules.installation.monitoring.list.dialog.XListProjectDialog;

/** What the monitoring list hands its XListProjectDialog to hear the chosen filter. */
public interface OnSelectXListProjectListener extends XListProjectDialog.OnChoiceSelectedListener<Object> {
}
