package com.syrirel.gasmanager.modules.home;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

public class HomeActivity_PermissionBinding {

    public HomeActivity_PermissionBinding(HomeActivity activity, IPermissionHandler handler) {
        activity.call_install = handler.isEnabled("A10110");

        activity.gas__reading = handler.isEnabled("A10140");


        activity.call_repair = handler.isEnabled("1002444841147437061");

        activity.safe_check = handler.isEnabled("A10003");

        activity.work_order = handler.isEnabled("A10109");

        activity.net_apply = handler.isEnabled("A10131");

        activity.customer_management = handler.isEnabled("A10139");

        activity.approve = handler.isEnabled("A10138");

        activity.dataBoard = handler.isEnabled("A10194");

        activity.device = handler.isEnabled("A10203");

        activity.material = handler.isEnabled("A10211");
    }

}
