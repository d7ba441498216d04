/*
 * Copies two permission checks from the handler into the activity's PROBLEM_SEELIST and
 * PROBLEM_SEARCH flags, one isEnabled call each.
 */
package com.syrirel.gasmanager.modules.safecheck.problem.list;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class ProblemListActivity_PermissionBinding {
    public ProblemListActivity_PermissionBinding(ProblemListActivity activity, IPermissionHandler handler) {
        activity.PROBLEM_SEELIST = handler.isEnabled("A10097");
        activity.PROBLEM_SEARCH = handler.isEnabled("A10185");
    }
}
