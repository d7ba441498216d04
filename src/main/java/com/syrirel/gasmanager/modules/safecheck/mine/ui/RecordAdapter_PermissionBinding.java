/*
 * Sets RecordAdapter's printerPermission from the permission handler's answer for one fixed
 * permission code.
 */
package com.syrirel.gasmanager.modules.safecheck.mine.ui;

import com.syrirel.gasmanager.modules.user.permission.annotation.IPermissionHandler;

@SuppressWarnings("ALL")
public class RecordAdapter_PermissionBinding {
    /**
     * 根据权限情况，对被修饰的字段进行赋值。
     * @param target 被赋值的目标对象
     * @param ph 用于权限判断的工具类
     */
    public RecordAdapter_PermissionBinding(RecordAdapter target, IPermissionHandler ph) {
        target.printerPermission = ph.isEnabled("A10093");
    }
}
