package com.syrirel.gasmanager.modules.message.entities;

import java.io.Serializable;

// MessageBody实例
public class MessageBody implements Serializable{
    private static final long serialVersionUID = -5809782578272943999L;
    // 消息id
    private Long id;
    // 归属单位id
    private Long orgId;
    // 关联业务id
    private Long bussinessId;
    // 关联业务id2
    private Long bussinessId2;
    //发送方ID
    private Long sender;
    //接收方ID
    private Long recevier;
    // 发送时间
    private Long sendTime;
    // 接收时间
    private Long recevTime;
    // 内容
    private String content;
    // 0未读 1已读
    private Integer status = 0;
    // 流程step id
    private Integer step;
    // 流程id
    private Integer flow;
    //消息类型
    private Integer messageType;
    private Integer messStatus;
    // 创建时间
    private Long createTime;

    //工单类型
    private Long missionType;
    //工单工程状态
    private Integer missionOrderState;

    public MessageBody(){
    }

    public MessageBody(Long id, Long orgId,
                       Long bussinessId, Long bussinessId2,
                       Long sender, Long recevier,
                       Long sendTime, Long recevTime,
                       String content, Integer step,
                       Integer flow, Integer messageType,
                       Long createTime, Integer status, Long missionType, Integer missionOrderState){
        this.id = id;
        this.orgId = orgId;
        this.bussinessId = bussinessId;
        this.bussinessId2 = bussinessId2;
        this.sender = sender;
        this.recevier = recevier;
        this.sendTime = sendTime;
        this.recevTime = recevTime;
        this.content = content;
        this.step = step;
        this.flow = flow;
        this.messageType = messageType;
        this.createTime = createTime;
        this.status = status;
        this.missionType = missionType;
        this.missionOrderState = missionOrderState;
    }

    public Long getId(){
        return id;
    }

    public void setId(Long id){
        this.id = id;
    }

    public Long getOrgId(){
        return orgId;
    }

    public void setOrgId(Long orgId){
        this.orgId = orgId;
    }

    public Long getBussinessId(){
        return bussinessId;
    }

    public void setBussinessId(Long bussinessId){
        this.bussinessId = bussinessId;
    }

    public Long getBussinessId2(){
        return bussinessId2;
    }

    public void setBussinessId2(Long bussinessId2){
        this.bussinessId2 = bussinessId2;
    }

    public Long getSender(){
        return sender;
    }

    public void setSender(Long sender){
        this.sender = sender;
    }

    public Long getRecevier(){
        return recevier;
    }

    public void setRecevier(Long recevier){
        this.recevier = recevier;
    }

    public Long getSendTime(){
        return sendTime;
    }

    public void setSendTime(Long sendTime){
        this.sendTime = sendTime;
    }

    public Long getRecevTime(){
        return recevTime;
    }

    public void setRecevTime(Long recevTime){
        this.recevTime = recevTime;
    }

    public String getContent(){
        return content;
    }

    public void setContent(String content){
        this.content = content;
    }

    public Integer getStep(){
        return step;
    }

    public void setStep(Integer step){
        this.step = step;
    }

    public Integer getFlow(){
        return flow;
    }

    public void setFlow(Integer flow){
        this.flow = flow;
    }

    public Integer getMessageType(){
        return messageType;
    }

    public void setMessageType(Integer messageType){
        this.messageType = messageType;
    }

    public Integer getMessStatus(){
        return messStatus;
    }

    public void setMessStatus(Integer messStatus){
        this.messStatus = messStatus;
    }

    public Long getCreateTime(){
        return createTime;
    }

    public void setCreateTime(Long createTime){
        this.createTime = createTime;
    }

    public Integer getStatus(){
        return status;
    }

    public void setStatus(Integer status){
        this.status = status;
    }

    public Long getMissionType(){
        return missionType;
    }

    public void setMissionType(Long missionType){
        this.missionType = missionType;
    }

    public Integer getMissionOrderState(){
        return missionOrderState;
    }

    public void setMissionOrderState(Integer missionOrderState){
        this.missionOrderState = missionOrderState;
    }
}
