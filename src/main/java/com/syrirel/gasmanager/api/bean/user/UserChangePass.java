package com.syrirel.gasmanager.api.bean.user;

/**
 * Request body of the password change call.
 */
public class UserChangePass {
}
