/*
 * Sets the activity's detail-permission flag from the permission handler when it is built.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.list;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class MonitoringListActivity_PermissionBinding {
  public MonitoringListActivity_PermissionBinding(MonitoringListActivity mActivity,
      IPermissionHandler permissionHandler) {
    // The flag holds whatever isEnabled returns for this code at construction time and is not
    // updated later.
    mActivity.isMonitoringDetails = permissionHandler.isEnabled("A10087");
  }
}
