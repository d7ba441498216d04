package com.syrirel.gasmanager.modules.installation.workorder;

/** The receiver part of a dispatch (DispatchPost.receiverInfo); no caller fills it yet. */
public class ReceiverInfoModel {
}
