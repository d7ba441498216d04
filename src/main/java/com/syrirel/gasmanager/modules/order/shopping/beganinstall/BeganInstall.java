/*
 * Serializable record of one start-install submission: a formatted start time, the attached
 * install files and the mission order id. BeganInstallActivity fills it, posts it to the backend
 * and returns it to its caller as a result extra.
 */
package com.syrirel.gasmanager.modules.order.shopping.beganinstall;

import com.syrirel.gasmanager.api.bean.installnew.common.InstallFile;

import java.io.Serializable;
import java.util.List;

public class BeganInstall implements Serializable {
  private static final long serialVersionUID = 6713806474013361313L;
  // 开始安装的时间
  private String installTime;
  /**
   * The setter stores the list reference it is given, so the activity's attachment list and this
   * field are the same object.
   */
  private List<InstallFile> mallInstallFiles;
  private Long missionOrderId;

  public String getInstallTime() {
    return installTime;
  }

  public void setInstallTime(String installTime) {
    this.installTime = installTime;
  }

  public List<InstallFile> getMallInstallFiles() {
    return mallInstallFiles;
  }

  public void setMallInstallFiles(List<InstallFile> mallInstallFiles) {
    this.mallInstallFiles = mallInstallFiles;
  }

  public Long getMissionOrderId() {
    return missionOrderId;
  }

  public void setMissionOrderId(Long missionOrderId) {
    this.missionOrderId = missionOrderId;
  }
}
