/*
 * Sets the survey screen's submit and save flags from the permission handler, each flag being
 * whether its permission code is enabled.
 */
package com.syrirel.gasmanager.modules.installation.survey;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class SurveyActivity_PermissionBinding {

    public SurveyActivity_PermissionBinding(SurveyActivity target, IPermissionHandler handler) {
        target.haveSubmit = handler.isEnabled("A10019");
        target.haveSave = handler.isEnabled("A10020");
    }
}
