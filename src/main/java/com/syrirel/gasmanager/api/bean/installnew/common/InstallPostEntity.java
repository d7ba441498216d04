package com.syrirel.gasmanager.api.bean.installnew.common;

/**
 * Request body of the reject subtask list.
 */
public class InstallPostEntity {
}
