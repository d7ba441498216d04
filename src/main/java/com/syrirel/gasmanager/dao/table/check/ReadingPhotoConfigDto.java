/*
 * Holds the photo settings for meter-reading entry as a plain serializable bean. One group of
 * fields applies when a reading has a problem, and a parallel group with the NoProblem suffix
 * applies when it does not. Every field is a boxed Integer, so any of them is null when it was
 * never set or was missing from the parsed JSON. ReadingPhotoConvert turns an instance into JSON
 * and back for storage in one column, and it relies on these getter and setter pairs to do so.
 */
package com.syrirel.gasmanager.dao.table.check;

import java.io.Serializable;

/**
 * APP抄表录入拍照配置
 */
public class ReadingPhotoConfigDto implements Serializable {
    /**
     * 是否拍照
     */
    private Integer hasPic;
    /**
     * 照片数量---当抄见结果有问题的状态下拍照数量
     */
    private Integer picNum;
    /**
     * 照片上限
     */
    private Integer picLimit;
    //没毛病时
    /**
     * 是否抄见没毛病拍照
     */
    private Integer takePhotosNoProblem;
    /**
     *是否拍照
     */
    private Integer hasPicNoProblem;
    /**
     *照片数量
     */
    private Integer picNumNoProblem;
    /**
     *照片上限
     */
    private Integer picLimitNoProblem;
    /**
     * 不可修改表读最低拍照张数
     */
    private Integer takePhotosProblem;

    /**
     * Returns null rather than zero when the value is absent, so callers must check before
     * unboxing it into an int.
     */
    public Integer getTakePhotosProblem() {
        return takePhotosProblem;
    }

    public void setTakePhotosProblem(Integer takePhotosProblem) {
        this.takePhotosProblem = takePhotosProblem;
    }

    public Integer getHasPic() {
        return hasPic;
    }

    public void setHasPic(Integer hasPic) {
        this.hasPic = hasPic;
    }

    public Integer getPicNum() {
        return picNum;
    }

    public void setPicNum(Integer picNum) {
        this.picNum = picNum;
    }

    public Integer getPicLimit() {
        return picLimit;
    }

    public void setPicLimit(Integer picLimit) {
        this.picLimit = picLimit;
    }

    public Integer getTakePhotosNoProblem() {
        return takePhotosNoProblem;
    }

    public void setTakePhotosNoProblem(Integer takePhotosNoProblem) {
        this.takePhotosNoProblem = takePhotosNoProblem;
    }

    public Integer getHasPicNoProblem() {
        return hasPicNoProblem;
    }

    public void setHasPicNoProblem(Integer hasPicNoProblem) {
        this.hasPicNoProblem = hasPicNoProblem;
    }

    public Integer getPicNumNoProblem() {
        return picNumNoProblem;
    }

    public void setPicNumNoProblem(Integer picNumNoProblem) {
        this.picNumNoProblem = picNumNoProblem;
    }

    public Integer getPicLimitNoProblem() {
        return picLimitNoProblem;
    }

    public void setPicLimitNoProblem(Integer picLimitNoProblem) {
        this.picLimitNoProblem = picLimitNoProblem;
    }

}
