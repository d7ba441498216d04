/*
 * Wraps a single HeadInfo with only a getter; projectInfo is null unless it is filled from
 * outside.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details.entity;

import com.syrirel.gasmanager.api.bean.installnew.common.HeadInfo;

/** The project header of an installation being monitored. */
public class MonitoringUserInfoEntity {
    private HeadInfo projectInfo;

    public HeadInfo getProjectInfo() {
        return projectInfo;
    }
}
