/*
 * Turns a set of permission codes into boolean flags on InstallListActivity, one flag per workflow
 * stage. Each flag is asked of the IPermissionHandler once, when this binding is constructed, and
 * is then written straight into the activity's fields.
 */
package com.syrirel.gasmanager.modules.installation.list;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

/**
 * 将权限点和 InstallListActivity 中字段关联起来
 */
public class InstallListActivity_PermissionBinding {

    /**
     * Each code string is passed to the handler unchanged and is used as given. The target's
     * fields are plain assignments, so a later permission change reaches the activity only if a
     * new binding is constructed.
     */
    public InstallListActivity_PermissionBinding(InstallListActivity target, IPermissionHandler handler) {
        target.applyEnable = handler.isEnabled("A10013");
        target.surveyEnable = handler.isEnabled("A10017");
        target.designEnable = handler.isEnabled("A10023");
        target.budgetEnable = handler.isEnabled("A10031");
        target.contractSignEnable = handler.isEnabled("A10039");
        target.projectConstructionEnable = handler.isEnabled("A10043");
        target.checkEnable = handler.isEnabled("A10048");
        target.finalEnable = handler.isEnabled("A10053");
        target.finishEnable = handler.isEnabled("A10059");
        target.unsealApplyEnable = handler.isEnabled("A10064");
        target.indoorEnable = handler.isEnabled("A10068");
        target.unsealedEnable = handler.isEnabled("A10076");
    }
}
