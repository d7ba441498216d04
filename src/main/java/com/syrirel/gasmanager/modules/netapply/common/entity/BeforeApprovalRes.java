package com.syrirel.gasmanager.modules.netapply.common.entity;

/** Reply to a submitted net application; its callers read nothing from it. */
public class BeforeApprovalRes {

}
