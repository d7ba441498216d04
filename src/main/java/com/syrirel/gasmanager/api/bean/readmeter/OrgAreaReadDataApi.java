package com.syrirel.gasmanager.api.bean.readmeter;

/** One query group of a read-meter task (ReadTaskApi.OrgAreaData); no caller reads its fields. */
public class OrgAreaReadDataApi {
}
