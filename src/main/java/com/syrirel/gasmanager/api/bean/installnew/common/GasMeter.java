/*
 * Describes a gas meter or device and its expected usage as plain serializable fields with getters
 * and setters. Every measure is a String, including pressure, pipe diameter and the household
 * count. Values therefore keep whatever text form they arrive in and must be parsed before any
 * arithmetic. Only gasType is numeric.
 */
package com.syrirel.gasmanager.api.bean.installnew.common;

import java.io.Serializable;

/**
 * Serialization works because every field is a String or an Integer; a set field of a type that is
 * not serializable would make writing the object throw.
 */
public class GasMeter implements Serializable {
    /**
     * 型号
     */
    private String deviceSize;
    /**
     * 名称
     */
    private String deviceName;

    //设备类型
    private String deviceType;

    /**
     * 小时最小用气表数
     */
    private String hourMinGas;
    /**
     * 小时最大用气表数
     */
    private String hourMaxGas;
    /**
     * 小时平均用气表数
     */
    private String hourAvgGas;

    //管网压力
    private String pressure;

    /**
     * 管道直径dn
     */

    private String pipeDiameter;
    /**
     * 总户数
     */
    private String numbers;

    //总使用时间
    private String dayTotalTime;

    /**
     * 日平均用气表数
     */
    private String dayAvgGas;

    //气体类型
    private Integer gasType;

    public String getDeviceSize() {
        return deviceSize;
    }

    public void setDeviceSize(String deviceSize) {
        this.deviceSize = deviceSize;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * The hourly minimum, maximum and average are stored independently, so nothing here keeps min
     * at or below avg, or avg at or below max.
     */
    public String getHourMinGas() {
        return hourMinGas;
    }

    public void setHourMinGas(String hourMinGas) {
        this.hourMinGas = hourMinGas;
    }

    public String getHourMaxGas() {
        return hourMaxGas;
    }

    public void setHourMaxGas(String hourMaxGas) {
        this.hourMaxGas = hourMaxGas;
    }

    public String getHourAvgGas() {
        return hourAvgGas;
    }

    public void setHourAvgGas(String hourAvgGas) {
        this.hourAvgGas = hourAvgGas;
    }

    public String getPipeDiameter() {
        return pipeDiameter;
    }

    public void setPipeDiameter(String pipeDiameter) {
        this.pipeDiameter = pipeDiameter;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getDayTotalTime() {
        return dayTotalTime;
    }

    public void setDayTotalTime(String dayTotalTime) {
        this.dayTotalTime = dayTotalTime;
    }

    public String getDayAvgGas() {
        return dayAvgGas;
    }

    public void setDayAvgGas(String dayAvgGas) {
        this.dayAvgGas = dayAvgGas;
    }

    /**
     * gasType is boxed and returns null when never set, so unboxing it to int without a check
     * would throw.
     */
    public Integer getGasType() {
        return gasType;
    }

    public void setGasType(Integer gasType) {
        this.gasType = gasType;
    }
}
