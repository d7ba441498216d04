/*
 * Copies the enabled state of each permission code from the handler into the matching boolean flag
 * on InstallMainActivity. onCreate reads these flags to decide which tiles to add, so they must be
 * set before that point, or every flag stays false.
 */
package com.syrirel.gasmanager.modules.installation.main;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class InstallMainActivity_PermissionBinding {
  public InstallMainActivity_PermissionBinding(InstallMainActivity target,
      IPermissionHandler handler) {
    target.isCallInstallApplicationApply = handler.isEnabled("A10005");
    target.isCallInstallApplicationGasChange = handler.isEnabled("A10006");
    target.isCallInstallApplicationOutdoorRectify = handler.isEnabled("A10007");
    target.isCallInstallApplicationConnectGas = handler.isEnabled("A10008");
    target.isCallInstallCollectiveLinPan = handler.isEnabled("A10010");
    target.isCallInstallCollectiveBuilding = handler.isEnabled("A10011");
    target.isCallInstallBusinessList = handler.isEnabled("A10113");
    target.isMonitoring = handler.isEnabled("A10114");
  }
}
