/*
 * Lists attachment file types by numeric code, grouped in blocks such as 1001 to 1004, 6001 to
 * 6004, 9901 to 9903 and 21001 to 21004, each with a Chinese description. getFileType converts a
 * code back to its constant.
 */
package com.syrirel.gasmanager.modules.installation;

/**
 * 文件类型
 */
public enum FileTypeEnum {
    NULL(0, "未知"),
    InstallAttachment(1001, "报装附件"),
    CustomerAttachment(1002, "客户信息附件"),
    LicenseImage(1003, "营业执照附件"),
    SignatureImage(1004, "电子签名照附件"),
    SurveyPhoto(2001, "踏勘照片"),
    DesignFiles(4001, "设计文件"),
    ContractFiles(5001, "合同文件"),
    ProgressFiles(6001, "进度文件"),
    FinishProjectFiles(6002, "竣工文件"),
    ReviewFiles(6003, "会审文件"),
    TechnicalFiles(6004,"交底文件"),
    CheckProjectFiles(7001, "工程验收文件"),
    FinalProjectFiles(8001, "工程决算文件"),
    MeterInfoFile(9001, "表具信息文件"),
    GasSupplyContract(21001, "供用气合同"),
    InstallPhoto(21002, "安装照片"),
    GasPassPhoto(21003,"通气照片"),
    CustomerSign(21004,"客户签名"),
    OrderFaultFile(9901,"工单故障附件"),
    OrderFinish(9902,"工单完工附件"),
    RepairSign(9903,"工单签名附件");


    private int value;
    private String desc;

    FileTypeEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }
    /**
     * Mutates the shared constant, so every later getFileType call matches against the new value.
     */
    public void setValue(int value) {
        this.value = value;
    }
    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Linear scan over all constants. value must be non-null because it is unboxed. An unmatched
     * code such as 3001 returns NULL, whose code is 0.
     */
    public static FileTypeEnum getFileType(Integer value) {
        for (FileTypeEnum item : FileTypeEnum.values()) {
            if (item.value == value.intValue()){
                return item;
            }
        }
        return NULL;
    }
}
