/*
 * Maps each installation workflow step between its integer code, its description text and its Gson
 * JSON form. Every step except Unknown serializes as its code written as a string. Lookups by code
 * or by description return Unknown on a miss, never a Java null.
 */
package com.syrirel.gasmanager.modules.installation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

//type值：int
//101	用户申请
//102	现场踏勘
//103	方案设计
//104	预算确认
//105	合同签订
//106	工程施工
//107	工程验收
//108	工程决算
//109	报装完成

//201	通气申请
//202	室内安装
//203	启封通气

//901	业务收费
//1001	审批收费
public enum  InstallStepType implements Serializable {
    /**
     * Unknown carries no SerializedName, so Gson writes it under its constant name rather than as
     * the text of -1.
     */
    Unknown(-1,"未知"),
    @SerializedName("101")
    CustomerApply(101,"用户申请"),
    @SerializedName("102")
    SiteSurvey(102,"现场踏勘"),
    @SerializedName("103")
    ProgrammeDesign(103,"方案设计"),
    @SerializedName("104")
    BudgetConfirmation(104,"预算确认"),
    @SerializedName("105")
    ContractSigning(105,"合同签订"),
    @SerializedName("106")
    ProjectConstruction(106,"工程施工"),
    @SerializedName("107")
    ProjectCheck(107,"工程验收"),
    @SerializedName("108")
    ProjectFinal(108,"工程决算"),
    @SerializedName("109")
    InstallFinish(109,"报装完成"),
    @SerializedName("201")
    AerationApply(201,"通气申请"),
    @SerializedName("202")
    IndoorInstall(202, "室内安装"),
    @SerializedName("203")
    UnsealedVentilation(203,"启封通气"),
    @SerializedName("901")
    YWSF(901, "业务收费"),
    @SerializedName("1001")
    SPSF(1001,"审批收费");

    private int code;
    private String desc;

    private InstallStepType(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans values() and compares each int code with the unboxed argument: for example, 106
     * returns ProjectConstruction, while null or an unlisted number such as 110 returns Unknown.
     */
    public static InstallStepType getProjectType(Integer code) {
        if (code == null) {
            return Unknown;
        }
        for (InstallStepType type : InstallStepType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return Unknown;
    }

    /**
     * Matches the description exactly with equals, so any text that differs even in whitespace
     * falls back to Unknown, as does null.
     */
    public static InstallStepType getInstallStepType(String desc) {
        if(desc == null){
            return Unknown;
        }
        for (InstallStepType type : InstallStepType.values()){
            if(type.desc.equals(desc)){
                return type;
            }
        }
        return Unknown;
    }

}
