package com.syrirel.gasmanager.modules.installation.workorder.headinfo;

/** Request body of the dispatch header query; no caller fills it yet. */
public class GetDispatch {

}
