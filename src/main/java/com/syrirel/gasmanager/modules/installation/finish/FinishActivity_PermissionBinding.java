/*
 * Copies three permission checks from the handler into flags on a FinishActivity.
 */
package com.syrirel.gasmanager.modules.installation.finish;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class FinishActivity_PermissionBinding {
    /**
     * Writes straight into host fields, so those fields must stay reachable from this package.
     */
    public FinishActivity_PermissionBinding(FinishActivity host, IPermissionHandler handler){
        host.ignoreClearCheck = handler.isEnabled("A10191");

        host.haveSubmit = handler.isEnabled("A10060");
        host.haveSave = handler.isEnabled("A10061");


    }
}
