package com.syrirel.gasmanager.modules.message.entities;

/**
 * <p>消息消息类型</p>
 */
public enum MessageTypeEnum{
    UnKnown(-1, "未知"),
    /**01报装*/
    BZ(101, "报装"),
    /**02报修*/
    BX(102, "报修"),
    /**03安检*/
    AJ(103, "安检"),
    /**04工单*/
    GD(104, "工单"),
    /**05抄表*/
    CB(105, "抄表"),
    /**06审批*/
    SP(106, "审批"),
    /**07报警*/
    BJ(107, "报警");
    //主键ID
    private int code;
    //名称
    private String desc;

    private MessageTypeEnum(int newNth, String newName){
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
    public static MessageTypeEnum getMsgType(Integer nth){
        if(nth == null){
            return UnKnown;
        }

        MessageTypeEnum[] messageTypes = MessageTypeEnum.values();
        for (MessageTypeEnum type : messageTypes){
            if (type.getCode() == nth.intValue()){
                return type;
            }
        }
        return UnKnown;
    }
}
