package com.syrirel.gasmanager.modules.installation.monitoring.list;

import com.syrirel.gasmanager.modules.installation.ServiceTypeEnum;
import com.syrirel.gasmanager.modules.installation.monitoring.list.dialog.XListMoreDialog;

/** What the monitoring list hands its XListMoreDialog to hear the chosen filter. */
public interface OnSelectXListMoreListener extends XListMoreDialog.OnChoiceSelectedListener<ServiceTypeEnum> {
}
