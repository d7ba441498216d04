package com.syrirel.gasmanager.modules.material.people;

public class QueryPeople{
    // 施工单位用户id
    private Long constructorUserId;
    // 是否启用
    private Integer isEnable;

    public Long getConstructorUserId(){
        return constructorUserId;
    }

    public void setConstructorUserId(Long constructorUserId){
        this.constructorUserId = constructorUserId;
    }

    public Integer getIsEnable(){
        return isEnable;
    }

    public void setIsEnable(Integer isEnable){
        this.isEnable = isEnable;
    }
}
