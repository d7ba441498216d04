/*
 * Names system configuration entries by five-digit numeric keys starting at 10001, each paired
 * with a description. The keys are not consecutive after 10014, so the next key cannot be derived
 * from a constant's position.
 */
package com.syrirel.gasmanager.modules.installation;

public enum SystemConfigEnum {
    INSTALL_WORK_METER(10001, "报装-工程施工-表具信息"),
    INSTALL_FINISH_METER(10002, "报装-报装完成-表具信息"),
    CHECK_CYCLE(10003,"安检-安检周期配置"),
    OPEN_ACCOUNT(10004,"报装-报装完成-是否立即开户"),
    GAS_TYPE(10005,"报装-默认用气价格"),
    ATTACH_DISPLAY(10006,"工单-附件是否显示"),
    MISSION_DURATION_HOLIDAY(10007,"工单-节假日是否算入工期"),
    PROBLEM_SOLVE(10008,"安检-默认解决方式"),
    ATTACH_SIZE(10009,"系统-附件大小"),
    PROGRESS_NUM(10010,"报装-进度条数"),
    DEFAULT_AD(10011,"默认地区设置"),
    TASK_OPERATOR(10012,"报装-已派工报装任务且工单开启自动提交模式的处理人配置"),
    CHECK_ORDER(10013,"安检单设置"),
    INSTALL_AUTHOR(10014,"报装流程处理权限配置"),
    APPLY_SERVICE_TYPE(10018,"用户申请服务类型"),
    BUDGET_NODE(10019,"预算确认付款节点"),
    CONNECT_GAS_SAFE(10025,"启封通气安全协议是否必须勾选"),
    CUSTOMER_CONTRACT(10028,"客户管理合同编号"),
    SAFECHECK_READING(10029,"安检跳抄表"),
    CONNECT_CONTRACT(10030,"启封通气是否跳转合同");

    private int value;
    private String comment;

    private SystemConfigEnum(int value,String comment){
        this.value = value;
        this.comment = comment;
    }

    public int getValue() {
        return value;
    }

    /**
     * Gives the same key as getValue but as decimal text: for example, CHECK_CYCLE yields "10003",
     * which suits string-keyed lookups.
     */
    public String getCode() {
        return String.valueOf(value);
    }

    public String getComment() {
        return comment;
    }
}
