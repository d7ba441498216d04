package com.syrirel.gasmanager.modules.message.entities;

/**
 * 消息流水状态
 */
public enum MessageFlowIdEnum{
    XZ_MYXS(10001, "新装(民用小商)"),
    XZ_XZLP(10002, "新装(乡镇林盘)"),
    XZ_DXFJ(10003, "新装(大型非居)"),
    XZ_LPXQ(10004, "新装(楼盘小区)"),
    BG_GH(20001, "变更(过户)"),
    BG_BQ(20002, "变更(搬迁)"),
    BG_ZR(20003, "变更(增容)"),
    BG_GG(20004, "变更(改管)"),
    BG_CBBH(20005, "变更(拆表保户)"),
    BG_CBXH(20006, "变更(拆表销户)"),
    BG_YQXZ(20007, "变更(用气性质)"),
    GD(90001, "工单"),
    SCGD(90002, "商城工单");
    //主键ID
    private int code;
    //名称
    private String desc;

    private MessageFlowIdEnum(int newNth, String newName){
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
    public static MessageFlowIdEnum getMsgType(int nth){
        MessageFlowIdEnum[] messageTypes = MessageFlowIdEnum.values();
        for (MessageFlowIdEnum type : messageTypes){
            if (type.getCode() == nth){
                return type;
            }
        }
        return null;
    }
}
