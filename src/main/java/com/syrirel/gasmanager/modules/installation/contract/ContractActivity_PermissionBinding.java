/*
 * Copies permission flags from an IPermissionHandler into ContractActivity fields at construction,
 * one isEnabled lookup per code, so the activity reads haveSubmit, haveSave, taskInfo,
 * taskElectronicsInfo and nature as plain booleans.
 */
package com.syrirel.gasmanager.modules.installation.contract;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ContractActivity_PermissionBinding {
    public ContractActivity_PermissionBinding(ContractActivity target, IPermissionHandler source) {
        target.haveSubmit = source.isEnabled("A10041");
        target.haveSave = source.isEnabled("A10042");
        target.taskInfo = source.isEnabled("A10271");
        target.taskElectronicsInfo = source.isEnabled("A10272");
        target.nature = source.isEnabled("A10273");
    }
}
