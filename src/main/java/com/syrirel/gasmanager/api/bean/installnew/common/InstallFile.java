/*
 * Mutable holder for one attachment, with setters for every field and getters for most. id,
 * bussinessId and fileTitle can be set but have no getter, so they are read back only by
 * serialization or reflection.
 */
package com.syrirel.gasmanager.api.bean.installnew.common;

import java.io.Serializable;

/**
 * An attachment: its stored name and path on the server (fileUrl), its full address (httpUrl), the local file
 * before upload, and whether the upload succeeded.
 */
public class InstallFile implements Serializable {
    private Long id;
    private Long bussinessId;
    /**
     * Integer, so getFileType may return null; check for null before unboxing or comparing with
     * ==.
     */
    private Integer fileType;
    private String fileTitle;
    private String fileName;
    private String fileUuName;
    private String fileUrl;
    private String httpUrl;
    private String localPath;
    /**
     * Primitive, so it starts false and never holds null, unlike every other field here; it turns
     * true only through setFileUploadSuccess(true).
     */
    private boolean fileUploadSuccess;

    public void setId(Long id) {
        this.id = id;
    }

    public void setBussinessId(Long bussinessId) {
        this.bussinessId = bussinessId;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUuName() {
        return fileUuName;
    }

    public void setFileUuName(String fileUuName) {
        this.fileUuName = fileUuName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public boolean isFileUploadSuccess() {
        return fileUploadSuccess;
    }

    public void setFileUploadSuccess(boolean fileUploadSuccess) {
        this.fileUploadSuccess = fileUploadSuccess;
    }
}
