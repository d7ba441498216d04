/*
 * Carries the result of the previous inspection for one customer: a result type, the blacklist
 * status and a list of blacklist configuration entries. It uses Gson annotations, so it is filled
 * from JSON. Fields missing from the JSON keep their Java defaults: false, 0, 0L, or null for the
 * list.
 */
package com.syrirel.gasmanager.modules.odorization_manometry.record.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * desc   : 上次排查结果
 */
public class LastTimeResultInfo {
    /**
     * 临时停气黑名单
     */
    private boolean blackElastic;

    /**
     * Result type as a raw int. No mapping to named results is made in this class.
     */
    private int checkResultType;

    /**
     * Primitive long, so an absent customer id reads as 0, not null.
     */
    private long customerId;

    /**
     * 是否黑名单状态
     * 1 黑名单用户
     * 0 非黑名单用户
     */
    private int isBlackStatus;
    /**
     * Stays null, not empty, when the JSON has no blackConfig array, so callers should check for
     * null before iterating.
     */
    private List<BlackConfigBean> blackConfig;

    public int getCheckResultType() {
        return checkResultType;
    }

    public void setCheckResultType(int checkResultType) {
        this.checkResultType = checkResultType;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public int getIsBlackStatus() {
        return isBlackStatus;
    }

    public void setIsBlackStatus(int isBlackStatus) {
        this.isBlackStatus = isBlackStatus;
    }

    /**
     * The boolean uses the "is" getter prefix, so the accessor is isBlackElastic() rather than
     * getBlackElastic().
     */
    public boolean isBlackElastic() {
        return blackElastic;
    }

    public void setBlackElastic(boolean blackElastic) {
        this.blackElastic = blackElastic;
    }

    public List<BlackConfigBean> getBlackConfig() {
        return blackConfig;
    }

    public void setBlackConfig(List<BlackConfigBean> blackConfig) {
        this.blackConfig = blackConfig;
    }

    /**
     * One blacklist configuration entry: a type code, a time value and two name strings.
     */
    public static class BlackConfigBean {

        private int checkExecuteConfigTypeEnum;
        private int checkExecuteConfigTypeEnumTime;
        /**
         * Gson maps this field to the JSON key spelled exactly as in the annotation, including the
         * space. It is separate from checkExecuteConfigTypeEnumName, which Gson binds by its own
         * field name, so one payload can fill both fields independently.
         */
        @SerializedName("checkExecuteConfigTypeE numName")
        private String _$CheckExecuteConfigTypeENumName53;
        private String checkExecuteConfigTypeEnumName;

        public int getCheckExecuteConfigTypeEnum() {
            return checkExecuteConfigTypeEnum;
        }

        public void setCheckExecuteConfigTypeEnum(int checkExecuteConfigTypeEnum) {
            this.checkExecuteConfigTypeEnum = checkExecuteConfigTypeEnum;
        }

        public int getCheckExecuteConfigTypeEnumTime() {
            return checkExecuteConfigTypeEnumTime;
        }

        public void setCheckExecuteConfigTypeEnumTime(int checkExecuteConfigTypeEnumTime) {
            this.checkExecuteConfigTypeEnumTime = checkExecuteConfigTypeEnumTime;
        }

        public String get_$CheckExecuteConfigTypeENumName53() {
            return _$CheckExecuteConfigTypeENumName53;
        }

        public void set_$CheckExecuteConfigTypeENumName53(String _$CheckExecuteConfigTypeENumName53) {
            this._$CheckExecuteConfigTypeENumName53 = _$CheckExecuteConfigTypeENumName53;
        }

        public String getCheckExecuteConfigTypeEnumName() {
            return checkExecuteConfigTypeEnumName;
        }

        public void setCheckExecuteConfigTypeEnumName(String checkExecuteConfigTypeEnumName) {
            this.checkExecuteConfigTypeEnumName = checkExecuteConfigTypeEnumName;
        }
    }
}
