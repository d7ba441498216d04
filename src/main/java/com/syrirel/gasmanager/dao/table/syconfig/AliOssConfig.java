package com.syrirel.gasmanager.dao.table.syconfig;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 阿里云OSS配置
 */
@Entity
public class AliOssConfig implements Serializable {

    private static final long serialVersionUID = 8086335121960L;

    @Id(autoincrement = true)
    private Long id;
    private String accessKeyId;
    private String accessKeySecret;
    private String bucketName;
    private String endPoint;
    private String expiration;
    private String fileFolder;
    private String securityToken;
    private Integer uploadType;

    @Generated(hash = 910826619)
    public AliOssConfig(Long id, String accessKeyId, String accessKeySecret, String bucketName, String endPoint, String expiration, String fileFolder, String securityToken, Integer uploadType) {
        this.id = id;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.bucketName = bucketName;
        this.endPoint = endPoint;
        this.expiration = expiration;
        this.fileFolder = fileFolder;
        this.securityToken = securityToken;
        this.uploadType = uploadType;
    }

    @Generated(hash = 1084773503)
    public AliOssConfig() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccessKeyId() {
        return this.accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return this.accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getBucketName() {
        return this.bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndPoint() {
        return this.endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getExpiration() {
        return this.expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getFileFolder() {
        return this.fileFolder;
    }

    public void setFileFolder(String fileFolder) {
        this.fileFolder = fileFolder;
    }

    public String getSecurityToken() {
        return this.securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public Integer getUploadType() {
        return this.uploadType;
    }

    public void setUploadType(Integer uploadType) {
        this.uploadType = uploadType;
    }

}
