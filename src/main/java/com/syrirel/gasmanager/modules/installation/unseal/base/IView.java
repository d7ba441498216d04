/*
 * Callback for the end of a save, with its outcome and message.
 */
package com.syrirel.gasmanager.modules.installation.unseal.base;

public interface IView { //--用于比较流程公共的地方
    void onSaveDataDone(boolean isSuccess, String msg);
}
