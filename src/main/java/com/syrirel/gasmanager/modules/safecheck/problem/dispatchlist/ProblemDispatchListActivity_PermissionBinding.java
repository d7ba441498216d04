/*
 * Sets the host's three button permission flags from the handler, one fixed code each;
 * initPermissions then hides every button whose code is not enabled.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.dispatchlist;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ProblemDispatchListActivity_PermissionBinding {
    public ProblemDispatchListActivity_PermissionBinding(ProblemDispatchListActivity host, IPermissionHandler handler) {
        host.DETAIL_BTN = handler.isEnabled("A10184");
        host.SOLVE_BTN = handler.isEnabled("A10098");
        host.DISPATCHING_BTN = handler.isEnabled("A10099");
    }
}
