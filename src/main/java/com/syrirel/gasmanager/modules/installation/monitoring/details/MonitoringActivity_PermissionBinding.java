/*
 * Copies twelve permission flags from an IPermissionHandler into MonitoringActivity's
 * package-visible boolean fields, one permission code per field.
 */
package com.syrirel.gasmanager.modules.installation.monitoring.details;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class MonitoringActivity_PermissionBinding
{
    /**
     * Each field is set to whatever isEnabled returns for its code at construction time; later
     * permission changes do not update the fields.
     */
    public MonitoringActivity_PermissionBinding(MonitoringActivity target, IPermissionHandler source)
    {
        target.applyEnable = source.isEnabled("A10013");
        target.surveyEnable = source.isEnabled("A10017");
        target.designEnable = source.isEnabled("A10023");
        target.budgetEnable = source.isEnabled("A10031");
        target.contractSignEnable = source.isEnabled("A10039");
        target.projectConstructionEnable = source.isEnabled("A10043");
        target.checkEnable = source.isEnabled("A10048");
        target.finalEnable = source.isEnabled("A10053");
        target.finishEnable = source.isEnabled("A10059");
        target.unsealApplyEnable = source.isEnabled("A10064");
        target.indoorEnable = source.isEnabled("A10068");
        target.unsealedEnable = source.isEnabled("A10076");
    }
    
}
