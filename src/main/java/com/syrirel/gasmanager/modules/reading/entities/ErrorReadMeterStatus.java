/*
 * Enumerates the error codes for a rejected meter reading, each with a display message. Gson maps
 * JSON codes to constants through @SerializedName, so a code of 7 deserializes to err07. A code
 * with no matching name gives null rather than an exception.
 */
package com.syrirel.gasmanager.modules.reading.entities;

import com.google.gson.annotations.SerializedName;

public enum ErrorReadMeterStatus {
    /**
     * The serialized name and the int value are kept separately, so a new constant must set both
     * to the same number by hand; getValue reads only the int.
     */
    @SerializedName("1")
    err01(1, "该用户无抄表任务"),
    @SerializedName("2")
    err02(2, "没找到任务列表"),
    @SerializedName("3")
    err03(3, "已经归档不允许操作了"),
    @SerializedName("4")
    err04(4, "已经暂停不允许操作"),
    @SerializedName("5")
    err05(5, "这次任务已经归档，不允许操作"),
    @SerializedName("6")
    err06(6, "这次任务已经暂停，不允许操作"),
    @SerializedName("7")
    err07(7, "该用户已经抄表，抄表时间不能低于上次抄表时间"),
    @SerializedName("8")
    err08(8, "当前表读数不能小于上次抄表读数"),
    @SerializedName("9")
    err09(9, "抄表记录保存失败"),
    @SerializedName("10")
    err10(10, "未知错误"),
    @SerializedName("11")
    err11(11, "抄表时间已经超出规定时间，不允许提交"),
    @SerializedName("12")
    err12(12, "商业户有换表用量，请去pc端抄表");

    private int value;
    private String comment;

    ErrorReadMeterStatus(int value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    public Integer getValue() {
        return value;
    }

    public String getComment() {
        return comment;
    }
}
