/*
 * Holds one attachment record as a plain serializable bean: a 29-argument constructor fills most
 * fields at once, a no-argument constructor plus setters fills them one by one, and getters read
 * them back. No field is validated or linked to another, so nothing here keeps uploadCount,
 * timeout and isFileUploadSuccess consistent with each other; callers own that. clone gives a
 * field-by-field copy that other code can change without touching the source object.
 */
package com.syrirel.gasmanager.dao.table;

import java.io.Serializable;

/**
 * 附件表
 */
public class Attachment implements Serializable, Cloneable {
    /**
     * Fixed version id for Java serialization; changing it makes instances serialized before the
     * change fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 251871602813389314L;
    private Long keyId;// 主键id
    private Long id;// 服务端id
    private Long bussinessId;// 业务id
    /**
     * Primitive boolean, so it starts as false rather than null, both after the no-argument
     * constructor and until a setter supplies a value.
     */
    private boolean isFileUploadSuccess;// 是否上传成功
    private String fileTitle;// 附件标题
    private String fileUuName;// 附件uu名称
    private String fileName;// 附件名称
    private String fileUrl;// 附件路径
    private Integer fileType;// 附件类型
    private String httpUrl;
    private String photoAddress;//照片拍摄地址
    private String photoLat;//照片拍摄纬度
    private String photoLng;//照片拍摄经度
    private String photoTime;//拍摄时间
    private String uploadTime;//上传时间
    private String uploadAddress;//上传地址
    /**
     * Integer wrapper, so null is possible besides 0 and a count; callers comparing it must handle
     * null before unboxing.
     */
    private Integer uploadCount;//照片是否存在本地,0-表示未上传,0<表示上传次数
    private Integer timeout;//照片是否上传超时，0-否，1-是
    private Integer timeoutException;//上传超时是否需要上传，1-是
    private Integer uploadCountException;//上传次数是否需要上传，1-是

    private Long signId;//签到记录id
    private Long attachmentId;//任务附件id（抄表业务）
    private Long attachmentProblemId;
    private Long attachmentCollectId;
    private Long attachmentDeviceId;
    private Long taskDetailId;
    private Long readRecordId;
    /**
     * 抄表模块，签到上传附件
     */
    private Long readSignId;

    /**
     * Not a constructor parameter: it stays null unless setSituationDetailId is called.
     */
    private Long situationDetailId;//现场实况详情表

    /**
     * Also not set by the constructor; only setLocalPath fills it.
     */
    private String localPath;//本地路径
    private Long attachmentReadingId;

    /**
     * Parameter order differs from field order: isFileUploadSuccess follows uploadCountException,
     * and attachmentReadingId sits between attachmentDeviceId and taskDetailId, so positional
     * calls must follow this list, not the field list. Many adjacent parameters share the Long
     * type, so a swapped pair of ids compiles without error. situationDetailId and localPath are
     * left null.
     */
    public Attachment(Long keyId, Long id, Long bussinessId,  String fileTitle,
                      String fileUuName, String fileName, String fileUrl, Integer fileType, String httpUrl,
                      String photoAddress, String photoLat, String photoLng, String photoTime,
                      String uploadTime, String uploadAddress, Integer uploadCount, Integer timeout,
                      Integer timeoutException, Integer uploadCountException, boolean isFileUploadSuccess,
                      Long signId, Long attachmentId, Long attachmentProblemId, Long attachmentCollectId,
                      Long attachmentDeviceId, Long attachmentReadingId, Long taskDetailId, Long readRecordId,
                      Long readSignId) {
        this.keyId = keyId;
        this.id = id;
        this.bussinessId = bussinessId;
        this.fileTitle = fileTitle;
        this.fileUuName = fileUuName;
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.fileType = fileType;
        this.httpUrl = httpUrl;
        this.photoAddress = photoAddress;
        this.photoLat = photoLat;
        this.photoLng = photoLng;
        this.photoTime = photoTime;
        this.uploadTime = uploadTime;
        this.uploadAddress = uploadAddress;
        this.uploadCount = uploadCount;
        this.timeout = timeout;
        this.timeoutException = timeoutException;
        this.uploadCountException = uploadCountException;
        this.isFileUploadSuccess = isFileUploadSuccess;
        this.signId = signId;
        this.attachmentId = attachmentId;
        this.attachmentProblemId = attachmentProblemId;
        this.attachmentCollectId = attachmentCollectId;
        this.attachmentDeviceId = attachmentDeviceId;
        this.attachmentReadingId = attachmentReadingId;
        this.taskDetailId = taskDetailId;
        this.readRecordId = readRecordId;
        this.readSignId = readSignId;
    }

    /**
     * Leaves every reference field null and isFileUploadSuccess false; values are then filled
     * through setters.
     */
    public Attachment() {
    }

    public Long getKeyId() {
        return keyId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBussinessId() {
        return bussinessId;
    }

    public void setBussinessId(Long bussinessId) {
        this.bussinessId = bussinessId;
    }

    /**
     * isFileUploadSuccess and getIsFileUploadSuccess read the same field, and setFileUploadSuccess
     * and setIsFileUploadSuccess both write it, so either pair gives the same result.
     */
    public boolean isFileUploadSuccess() {
        return isFileUploadSuccess;
    }

    public void setFileUploadSuccess(boolean fileUploadSuccess) {
        isFileUploadSuccess = fileUploadSuccess;
    }

    public String getFileTitle() {
        return fileTitle;
    }

    public void setFileTitle(String fileTitle) {
        this.fileTitle = fileTitle;
    }

    public String getFileUuName() {
        return fileUuName;
    }

    public void setFileUuName(String fileUuName) {
        this.fileUuName = fileUuName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    public Long getSignId() {
        return signId;
    }

    public void setSignId(Long signId) {
        this.signId = signId;
    }

    public Long getAttachmentId() {
        return attachmentId;
    }

    /**
     * Accessors for attachmentReadingId are grouped here with those of attachmentId, but the two
     * are separate fields with separate values.
     */
    public Long getAttachmentReadingId() {
        return attachmentReadingId;
    }

    public void setAttachmentReadingId(Long attachmentReadingId) {
        this.attachmentReadingId = attachmentReadingId;
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
    }

    /**
     * Second getter for the same flag as isFileUploadSuccess; a change in behaviour of one pair
     * needs the same change in the other.
     */
    public boolean getIsFileUploadSuccess() {
        return isFileUploadSuccess;
    }

    public void setIsFileUploadSuccess(boolean fileUploadSuccess) {
        isFileUploadSuccess = fileUploadSuccess;
    }

    public Long getReadRecordId() {
        return readRecordId;
    }

    public void setReadRecordId(Long readRecordId) {
        this.readRecordId = readRecordId;
    }

    /**
     * Uses Object.clone, which copies each field value; because the class implements Cloneable the
     * declared CloneNotSupportedException is not thrown here. Every field is a String, a boxed
     * number or a boolean, all immutable, so the shallow copy shares no mutable state with the
     * source; a mutable field added later would be shared by both copies.
     */
    @Override
    public Attachment clone() throws CloneNotSupportedException {
        return (Attachment) super.clone();
    }

    public Long getReadSignId() {
        return readSignId;
    }

    public void setReadSignId(Long readSignId) {
        this.readSignId = readSignId;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public Long getAttachmentProblemId() {
        return attachmentProblemId;
    }

    public void setAttachmentProblemId(Long attachmentProblemId) {
        this.attachmentProblemId = attachmentProblemId;
    }

    public Long getAttachmentCollectId() {
        return attachmentCollectId;
    }

    public void setAttachmentCollectId(Long attachmentCollectId) {
        this.attachmentCollectId = attachmentCollectId;
    }

    public Long getAttachmentDeviceId() {
        return attachmentDeviceId;
    }

    public void setAttachmentDeviceId(Long attachmentDeviceId) {
        this.attachmentDeviceId = attachmentDeviceId;
    }

    public Long getTaskDetailId() {
        return taskDetailId;
    }

    public void setTaskDetailId(Long taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public String getPhotoAddress() {
        return photoAddress;
    }

    public void setPhotoAddress(String photoAddress) {
        this.photoAddress = photoAddress;
    }

    public String getPhotoLat() {
        return photoLat;
    }

    public void setPhotoLat(String photoLat) {
        this.photoLat = photoLat;
    }

    public String getPhotoLng() {
        return photoLng;
    }

    public void setPhotoLng(String photoLng) {
        this.photoLng = photoLng;
    }

    public String getPhotoTime() {
        return photoTime;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAddress(String uploadAddress) {
        this.uploadAddress = uploadAddress;
    }

    /**
     * May return null, not only 0 or a count; unboxing it into an int without a null check throws
     * NullPointerException.
     */
    public Integer getUploadCount() {
        return uploadCount;
    }

    public void setUploadCount(Integer uploadCount) {
        this.uploadCount = uploadCount;
    }

    /**
     * Returns the raw flag as stored; this class does not derive it from uploadTime or any other
     * field.
     */
    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public Integer getTimeoutException() {
        return timeoutException;
    }

    public void setTimeoutException(Integer timeoutException) {
        this.timeoutException = timeoutException;
    }

    public Integer getUploadCountException() {
        return uploadCountException;
    }

    public void setUploadCountException(Integer uploadCountException) {
        this.uploadCountException = uploadCountException;
    }

    public Long getSituationDetailId() {
        return situationDetailId;
    }

    public void setSituationDetailId(Long situationDetailId) {
        this.situationDetailId = situationDetailId;
    }
}
