/*
 * Carries one flag, which is false unless setUploadSucess(true) was called.
 */
package com.syrirel.gasmanager.rxbus.event;

/**
 * Posted when offline check records have been uploaded.
 */
public class UploadSuccessEvent {
    private boolean uploadSucess;

    public boolean isUploadSucess() {
        return uploadSucess;
    }

    public void setUploadSucess(boolean uploadSucess) {
        this.uploadSucess = uploadSucess;
    }
}
