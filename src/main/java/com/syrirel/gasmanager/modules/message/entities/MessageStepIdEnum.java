package com.syrirel.gasmanager.modules.message.entities;

/**
 * 消息阶段步骤状态
 */
public enum MessageStepIdEnum{
    YHSQ(101, "用户申请"),
    XCTK(102, "现场踏勘"),
    FASJ(103, "方案设计"),
    YSQR(104, "预算确认"),
    HTQD(105, "合同签订"),
    GCSG(106, "工程施工"),
    GCYS(107, "工程验收"),
    GCJS(108, "工程决算"),
    BZWC(109, "报装完成"),
    TQSQ(201, "通气申请"),
    AZPG(111, "安装派工"),
    SNAZ(202, "室内安装"),
    QFTQ(203, "启封通气"),
    YWSP(701, "业务审批"),
    YWGD(801, "业务工单"),
    YWSF(901, "业务收费"),
    SPSF(1001, "审批收费");
    //主键ID
    private int code;
    //名称
    private String desc;

    private MessageStepIdEnum(int newNth, String newName){
        this.code = newNth;
        this.desc = newName;
    }

    public int getCode(){
        return code;
    }

    public String getDesc(){
        return desc;
    }

    // 根据code获取对应的枚举对象
    public static MessageStepIdEnum getMsgType(Integer nth){
        if(nth == null){
            return null;
        }
        MessageStepIdEnum[] messageTypes = MessageStepIdEnum.values();
        for (MessageStepIdEnum type : messageTypes){
            if (type.getCode() == nth.intValue()){
                return type;
            }
        }
        return null;
    }

    // 根据code获取以"·"开头的名称，未找到时返回空串
    public static String getCommentByValue(Integer nth){
        MessageStepIdEnum ret = getMsgType(nth);
        return ret == null? "" : "·" + ret.getDesc();
    }
}
