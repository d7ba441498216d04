/*
 * Copies twelve permission checks from the handler into the fragment's step flags, one code per
 * step. The flags decide which timeline rows show a details button, so this must run before the
 * rows are built.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.bottom;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ProgressBarBottomFragment_PermissionBinding {

    /**
     * Each flag takes the handler's answer for one fixed code; a denied code leaves that step's
     * details button hidden.
     */
    public ProgressBarBottomFragment_PermissionBinding(ProgressBarBottomFragment fragment, IPermissionHandler handler) {

        fragment.applyEnable = handler.isEnabled("A10013");
        fragment.surveyEnable = handler.isEnabled("A10017");
        fragment.designEnable = handler.isEnabled("A10023");
        fragment.budgetEnable = handler.isEnabled("A10031");
        fragment.contractSignEnable = handler.isEnabled("A10039");
        fragment.projectConstructionEnable = handler.isEnabled("A10043");
        fragment.checkEnable = handler.isEnabled("A10048");
        fragment.finalEnable = handler.isEnabled("A10053");
        fragment.finishEnable = handler.isEnabled("A10059");
        fragment.unsealApplyEnable = handler.isEnabled("A10064");
        fragment.indoorEnable = handler.isEnabled("A10068");
        fragment.unsealedEnable = handler.isEnabled("A10076");
    }
}
