/*
 * Copies three permission checks from an IPermissionHandler into ProblemDetailActivity's solve,
 * dispatching and record fields. It does this once, when constructed, so later changes need a new
 * binding.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.details;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ProblemDetailActivity_PermissionBinding {

    public ProblemDetailActivity_PermissionBinding(ProblemDetailActivity target ,IPermissionHandler handler){
        target.solve = handler.isEnabled("A10098");
        target.dispatching = handler.isEnabled("A10099");
        target.record = handler.isEnabled("A10100");

    }

}
