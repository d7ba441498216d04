/*
 * Holds CHOOSE_CUSTOMER, a shared int constant set to 10001.
 */
package com.syrirel.gasmanager.modules.installation;

public class InstallConstant {
    public static final int CHOOSE_CUSTOMER = 10001;
}
